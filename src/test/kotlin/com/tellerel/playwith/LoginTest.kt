/*
 * Covers phone, social and demo login plus the profile and interest steps that follow, all against
 * Backend. Codes are requested through the screen and then read back from Backend's sms table, so
 * no code is written into the tests. Results are checked in DataConsts and in Backend's users
 * table. Popups, dialogs and lists are found through Robolectric shadows and read with texts.
 */
package com.tellerel.playwith

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.Backend
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.databinding.ActivityLoginBinding
import com.tellerel.playwith.view.login.LoginActivity
import com.tellerel.playwith.view.login.info.LoginChooseInterestActivity
import com.tellerel.playwith.view.login.info.LoginUserInfoActivity
import com.tellerel.playwith.view.main.child.user.UserFragmentData
import com.tellerel.playwith.view.user.bind.phone.LoginBindPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

class LoginTest : AppTest() {
    /**
     * The getter reads the latest toast on every access, giving null when none has been shown.
     */
    private val toast get() = getTextOfLatestToast()

    /**
     * texts lays the list out first so its rows exist. The result is the first direct child whose
     * texts include [text], and first throws NoSuchElementException when no child matches.
     */
    private fun row(list: ViewGroup, text: String) = texts(list).let { (0 until list.childCount).map(list::getChildAt).first { text in texts(it) } }

    /**
     * Waits until the screen has recorded a start intent. It only peeks, so follow or startedName
     * can still consume that intent.
     */
    private fun started(a: Activity) = waitFor("a screen") { shadowOf(a).peekNextStartedActivity() != null }

    private fun code(b: ActivityLoginBinding, phone: String): String {
        b.etPhone.setText(phone); b.tvGetCode.performClick()
        // Waits until either the button has started counting down or the sent toast has appeared.
        waitFor("the code") { b.tvGetCode.text.toString() != "获取验证码" || toast == "验证码已发送" }
        // last picks the newest code sent to this phone, so an earlier request for the same number
        // cannot win.
        return Backend.table("sms").last { it["phone"] == phone }["code"] as String
    }

    /**
     * The default argument requests and reads a fresh code, so callers pass one only when testing
     * a wrong code.
     */
    private fun ActivityLoginBinding.login(phone: String, code: String = code(this, phone)) { etCode.setText(code); btLogin.performClick() }

    @Test
    fun newAccountFillsProfileAndInterests() {
        val login = start(LoginActivity::class.java); val b = login.binding
        b.tvPhoneCode.performClick()
        waitFor("code list") { shadowOf(app).latestPopupWindow != null }
        // Choosing the +852 row changes the dial code shown on the button.
        row(shadowOf(app).latestPopupWindow.contentView as ViewGroup, "中国香港  +852").performClick()
        // A five-digit number is tried before the real one. The assertion below expects no toast
        // from either request.
        b.etPhone.setText("12345"); b.tvGetCode.performClick()
        b.login("13911112222")
        // The dial code is kept, the countdown has started and no toast was shown.
        assertEquals(listOf("+852", "60秒后可重新获取", null), listOf(b.tvPhoneCode.text.toString(), b.tvGetCode.text.toString(), toast))
        started(login)
        val info = follow<LoginUserInfoActivity>(login)
        with(info.binding) {
            // The empty form is refused with a toast before the filled-in one moves on.
            btNext.performClick(); assertEquals("请完善资料", toast)
            etName.setText("新人"); etAge.setText("20"); etFace.setText("f.png"); rbMan.isChecked = true; btNext.performClick()
        }
        val pick = follow<LoginChooseInterestActivity>(info)
        waitFor("interests") { shows(pick, "唱歌") }
        listOf("王者荣耀", "唱歌").forEach { row(pick.binding.rvInterest, it).performClick() }
        pick.binding.tvNext.performClick()
        waitFor("the picker to close") { pick.isFinishing && DataConsts.liveUserId == "10006" }
        val u = Backend.user("10006")!!
        // Fields on the stored user are checked one by one: interest ids 1 and 4, gender "1" for
        // the man button, and the token now in DataConsts.
        assertEquals(listOf(listOf(1, 4), "新人", "1", "20", "13911112222", DataConsts.token), "interest pet_name gender age phone token".split(" ").map(u::get))
    }

    @Test
    fun existingAccountLogsInAndBackOpensMain() {
        val login = start(LoginActivity::class.java)
        login.binding.login("13800000002")
        // Phone 13800000002 belongs to user 10002, whose token is expected to be tk-10002.
        waitFor("login to close") { login.isFinishing && DataConsts.liveUserId == "10002" }
        assertEquals("tk-10002", DataConsts.token)
        login.onBackPressed()
        val main = shadowOf(login).nextStartedActivity
        // Back from login records the main screen with CLEAR_TASK set, checked as one pair.
        assertEquals(".view.main.MainActivity" to true, main.component!!.shortClassName to (main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0))
    }

    @Test
    fun wrongCodeIsRefused() {
        val b = start(LoginActivity::class.java).binding
        // Prefixing x makes the code wrong. Backend must still hold 5 users and no token is
        // stored.
        b.login("13911113333", "x" + code(b, "13911113333"))
        waitFor("the refusal") { toast == "验证码错误" }
        assertEquals(listOf(5, ""), listOf(Backend.users.size, DataConsts.token))
    }

    @Test
    fun qqWechatWithoutPhoneBindOne() {
        val login = start(LoginActivity::class.java)
        // Without a bound phone, social login records the bind-phone screen. The first intent is
        // consumed by startedName and the second by follow.
        login.binding.tvWechat.performClick(); started(login)
        assertEquals(".view.user.bind.phone.LoginBindPhoneActivity", startedName(login))
        login.binding.tvQQ.performClick(); started(login)
        val bind = follow<LoginBindPhoneActivity>(login).apply { binding.login("13911114444") }
        waitFor("bind to close") { bind.isFinishing }
        // Binding stores the phone on user 10005 and logs in with that user's token.
        assertEquals(listOf("13911114444", "tk-10005"), listOf(Backend.user("10005")!!["phone"], DataConsts.token))
    }

    @Test
    fun demoDialogLogsIn() {
        val login = start(LoginActivity::class.java)
        // The demo dialog is already showing once the login screen has started.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        waitFor("demo texts") { texts(dialog.window!!.decorView).containsAll(listOf("演示账号登录", "使用演示账号体验全部功能")) }
        dialog.findViewById<View>(R.id.tvPost).performClick()
        waitFor("login to close") { login.isFinishing && DataConsts.liveUserId == "10001" }
        assertEquals("tk-10001", DataConsts.token)
    }

    @Test
    fun fourthInterestRefusedAndSkipSavesNone() {
        // Only preToken is set. The last assertion expects token to equal it after skipping.
        DataConsts.preToken = "tk-10001"
        val c = LoginChooseInterestActivity::class.java
        val pick = Robolectric.buildActivity(c, Intent(app, c).putExtra("ACCOUNTINFO", UserFragmentData())).setup().get()
        val rv = pick.binding.rvInterest
        waitFor("interests") { shows(pick, "唱歌") }
        // Four picks are attempted; the fourth is refused with a toast.
        val names = listOf("王者荣耀", "和平精英", "英雄联盟", "唱歌").onEach { row(rv, it).performClick() }
        assertEquals("兴趣最多只能选择3个", toast)
        // A row's selection is read from its first child, and the fourth must stay unselected.
        waitFor("3 picked") { names.map { (row(rv, it) as ViewGroup).getChildAt(0).isSelected } == listOf(true, true, true, false) }
        pick.binding.tvSkip.performClick()
        waitFor("the picker to close") { pick.isFinishing }
        assertEquals(listOf(listOf<Int>(), "tk-10001"), listOf(Backend.user("10001")!!["interest"], DataConsts.token))
    }
}
