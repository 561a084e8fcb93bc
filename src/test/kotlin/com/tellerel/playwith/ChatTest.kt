/*
 * Drives the chat, order-card and settings screens against Backend. Tests log in either through
 * the real signing request or by writing DataConsts directly. They open ChatActivity with a
 * ChatInfo extra and click through the title bar, skill banner, pay dialog and order card, then
 * check both the screens and Backend's tables. The voice-room singleton is entered first so that
 * logging out and clearing the token can be seen to reset its user.
 */
package com.tellerel.playwith

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.Backend
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.http.requests.ChatRequest
import com.tellerel.playwith.http.requests.UserRequest
import com.tellerel.playwith.view.chatroom.room.other.TRTCVoiceRoom
import com.tellerel.playwith.view.main.child.chat.chatpage.ChatActivity
import com.tellerel.playwith.view.setting.SettingActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ChatTest : AppTest() {
    /**
     * Fetched through sharedInstance on each access. Tests enter room 301 with it and later expect
     * its userId to be null.
     */
    private val room get() = TRTCVoiceRoom.sharedInstance(app)

    /** Logs [liveUid] in as the app does: token, then usign (which logs IM in). */
    private fun imLogin(liveUid: String) {
        DataConsts.token = "tk-$liveUid"
        // The wait below holds until a signature has arrived and the IM SDK reports [liveUid] as
        // its logged-in user.
        UserRequest.usign(app)
        waitFor("IM login") { DataConsts.liveUserSign.isNotEmpty() && V2TIMManager.getInstance().loginUser == liveUid }
        DataConsts.liveUserSign = "" // so a later imLogin waits for its own answer
    }

    private fun chat(id: String, name: String): ChatActivity {
        // The chat screen takes its peer from the chatinfo extra, and chatName becomes the middle
        // title.
        val info = ChatInfo().apply { this.id = id; chatName = name }
        return Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java).putExtra("chatinfo", info)).setup().get()
    }

    private fun ChatActivity.view(id: Int): TextView = window.decorView.findViewById(id)

    @Test
    fun chatShowsFollowSkillsAndOpensProfile() {
        imLogin("10002")
        val c = chat("10001", "小雪")
        val bar = c.binding.chatLayout.titleBar
        assertEquals("小雪", bar.middleTitle.text)
        // User 10002 starts out following 10001, so the label first offers to unfollow. A click
        // must flip the label and delete the follows row.
        waitFor("follow label") { bar.rightTitle.text == "取消关注" }
        bar.rightTitle.performClick()
        waitFor("unfollowed") { bar.rightTitle.text == "关注" }
        assertEquals("您已取消关注", ShadowToast.getTextOfLatestToast())
        assertFalse(Backend.table("follows").any { it["from"] == "10002" && it["to"] == "10001" })
        // The banner is read through texts so its pages get laid out. Game and price appear
        // together in one string.
        waitFor("skill banner") { texts(c.binding.chatLayout.bannerViewPager).any { "王者荣耀  12元/局" in it } }
        assertTrue(c.binding.chatLayout.inputLayout.isShown)
        // Friendship is checked as an unordered pair, because the row may hold either user in
        // from.
        assertTrue(Backend.table("friends").any { setOf(it["from"], it["to"]) == setOf("10001", "10002") })
        bar.middleTitle.performClick()
        // Tapping the title only records an intent for the peer's profile; nothing is started.
        assertEquals(".view.user.homepage.UserHomePageActivity", startedName(c))

        val system = chat("admin", "系统消息").binding.chatLayout
        // The admin conversation shows neither an input box nor a follow label.
        assertFalse(system.inputLayout.isShown || system.titleBar.rightTitle.isShown)
        val service = chat("10003", "官方客服").binding.chatLayout.titleBar
        waitFor("service follow state") { service.rightTitle.text == "关注" }
        // hasguanzhu answers through a callback. Once this later request has answered, the
        // screen's own earlier request for 10003 has had time to finish, so the friends table can
        // then be read.
        var later = false
        ChatRequest.hasguanzhu("10003") { later = true }
        waitFor("a later answer") { later }
        assertFalse(Backend.table("friends").any { "10003" in setOf(it["from"], it["to"]) })
    }

    @Test
    fun orderMessageWaitsForBuyerAndWorkerAccepts() {
        // A balance of 100 covers one order at 12.
        Backend.user("10002")!!["balance"] = "100"
        imLogin("10002")
        val buyer = chat("10001", "小雪")
        waitFor("skill banner") { buyer.window.decorView.findViewById<TextView>(R.id.btnBuy)?.isShown == true }
        buyer.view(R.id.btnBuy).performClick()
        // The buy click shows the pay dialog, which is read as the latest dialog.
        val pay = ShadowDialog.getLatestDialog()
        waitFor("price") { texts(pay.window!!.decorView).any { "12" in it } }
        pay.findViewById<View>(R.id.tvPay).performClick()
        waitFor("order placed") { Backend.table("orders").isNotEmpty() }
        waitFor("buyer's card") { shows(buyer, "等待接单") }
        // On the buyer's side the card shows the waiting status and no accept button.
        assertFalse(buyer.view(R.id.tvJieDan).isShown)

        imLogin("10001")
        // Logged in as the worker, the same order renders from the other side: accept and
        // deduction are shown, status is hidden, and the amount paid is visible.
        val worker = chat("10002", "阿杰")
        waitFor("worker's card") { worker.window.decorView.findViewById<TextView>(R.id.tvJieDan)?.isShown == true }
        assertTrue(worker.view(R.id.tvExduct).isShown && !worker.view(R.id.tvStatus).isShown)
        assertTrue(shows(worker, "实付: 12元"))
        worker.view(R.id.tvJieDan).performClick()
        // Accepting updates the first orders row in Backend.
        waitFor("order accepted") { Backend.table("orders")[0]["status"] == "accepted" }
    }

    @Test
    fun settingsShowSafetyAboutUpdateAndLogOut() {
        login("10001")
        // login only writes the token and uid, so the signature is set by hand to check that
        // logout clears all three.
        DataConsts.liveUserSign = "sig"
        // Entering room 301 gives the room a user, so the null check at the end shows that logout
        // reset it.
        room.enterRoom("301", null)
        val s = start(SettingActivity::class.java)
        s.binding.tvSafety.performClick()
        // Each settings entry records an intent, and follow builds the screen from it.
        val safety = follow<android.app.Activity>(s)
        waitFor("masked phone") { shows(safety, "138****0001") }
        s.binding.tvAbout.performClick()
        val about = follow<android.app.Activity>(s)
        waitFor("contact") { shows(about, "800800800") && shows(about, "service@backend.example") }
        s.binding.tvUpdate.performClick()
        waitFor("update dialog") { ShadowDialog.getLatestDialog()?.let { d -> texts(d.window!!.decorView).any { "1.0.1" in it } } == true }
        // With the config version changed to 1.0.0, the same tap must show the up-to-date toast
        // instead of the dialog.
        Backend.obj("config")["version"] = "1.0.0"
        s.binding.tvUpdate.performClick()
        waitFor("up-to-date toast") { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        s.binding.btLogout.performClick()
        // The concatenation is empty only when token, uid and signature are all empty.
        assertEquals("", DataConsts.token + DataConsts.liveUserId + DataConsts.liveUserSign)
        assertNull(room.userId)
        assertTrue(s.isFinishing)
    }

    @Test
    fun clearingTheTokenClearsLiveIdentity() {
        login("10001")
        DataConsts.liveUserSign = "sig"
        room.enterRoom("301", null)
        // Only the token is cleared here. The test expects uid, signature and the room's user to
        // be dropped with it.
        DataConsts.token = ""
        assertEquals("", DataConsts.liveUserId + DataConsts.liveUserSign)
        assertNull(room.userId)
    }
}
