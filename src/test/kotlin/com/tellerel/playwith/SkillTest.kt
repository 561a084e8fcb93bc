/*
 * Covers skill detail, reviews, skill management, applying for and editing a skill, and ordering
 * one, against Backend's user_skills, reviews, orders and im_messages tables. row finds a text
 * anywhere in a laid-out tree and climbs to the list row holding it, so clicks land on the row
 * rather than on the label. Dialogs are read through the latest shown dialog, and each step waits
 * on the looper before checking Backend.
 */
package com.tellerel.playwith

import android.app.Activity
import android.view.*
import android.widget.*
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.tellerel.playwith.view.worker.apply.ApplyWorkerSelectGameActivity
import com.tellerel.playwith.view.worker.edit.EditWorkerInfoActivity
import com.tellerel.playwith.view.worker.manager.SkillManagerActivity
import com.tellerel.playwith.view.worker.skillDetail.SkillDetailActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

class SkillTest : AppTest() {
    // Reads Backend's table on each access, so checks see rows written during the test.
    private val skills get() = Backend.table("user_skills")
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.click(id: Int) = window.decorView.click(id)
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    // The latest dialog's decor view; this throws if no dialog has been shown.
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun View.row(text: String): View {
        // texts is called only to lay lists out so their rows exist.
        texts(this)
        // Depth-first search for a TextView whose entire text equals [text].
        fun find(v: View): View? = if ((v as? TextView)?.text?.toString() == text) v else (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        var v = find(this)!!
        // Climbs until the parent is a RecyclerView, so the result is the row itself. The !! above
        // throws when the text is absent.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    // Opens skill 101 and waits until [s] is shown.
    private fun detail(s: String) = start(SkillDetailActivity::class.java, "id" to "101").also { waitFor(s) { shows(it, s) } }

    @Test
    fun detailOffersBuyAndChatToOthersAndEditToOwner() {
        login("10002")
        val d = detail("带飞了，很稳")
        listOf("王者荣耀", "国服打野，稳定上分", "打野", "3条评价").forEach { assertTrue(it, shows(d, it)) }
        // The banner's first child is a ViewPager2 holding two pages.
        assertEquals(2, (d.mBanner.getChildAt(0) as ViewPager2).adapter!!.itemCount)
        assertTrue(shows(d, "下单") && !shows(d, "编辑"))
        d.click(R.id.tvChat)
        assertEquals(".view.main.child.chat.chatpage.ChatActivity", startedName(d))
        login("10001")
        val own = detail("带飞了，很稳")
        assertTrue(shows(own, "编辑") && !shows(own, "下单"))
        own.click(R.id.tvEdit)
        assertEquals(".view.worker.edit.EditWorkerInfoActivity", startedName(own))
    }

    @Test
    fun reviewsShowSummaryAndEveryRatedReview() {
        // Nine one-star reviews by 10003 are added to skill 101 before the screen loads.
        repeat(9) { Backend.table("reviews") += mutableMapOf("user_skill" to "101", "live_uid" to "10003", "star" to 1) }
        login("10002")
        val d = detail("国服打野，稳定上分").apply { click(R.id.tvShowAll) }
        val list = follow<Activity>(d).findViewById<RecyclerView>(R.id.rvList)
        // 13 items means one summary row plus twelve reviews, loaded across pages.
        waitFor("pages") { list.adapter?.itemCount == 13 && texts(list).contains("糖糖  2026-12-03") }
        assertEquals(listOf("25%", "服务8人", "12条评价"), texts(list.getChildAt(0)))
        // Ratings of the first four reviews; the fourth is one of the added one-star ones.
        assertEquals(listOf(5f, 4f, 5f, 1f), (1..4).map { list.getChildAt(it).findViewById<RatingBar>(R.id.tvManyiDu).rating })
    }

    @Test
    fun managerListsAndSwitchesOwnSkills() {
        login("10001")
        val m = start(SkillManagerActivity::class.java)
        val list = m.findViewById<View>(R.id.rvList)
        waitFor("skills") { texts(list).containsAll(listOf("王者荣耀", "12", "打野", "唱歌", "古风")) }
        assertFalse(texts(list).contains("英雄联盟"))
        list.row("王者荣耀").click(R.id.btnSwitch)
        waitFor("off") { toast() == "已关闭接单" }
        // The switch writes is_jiedan 0 and then 1 on the first user_skills row.
        assertEquals(0, skills[0]["is_jiedan"])
        list.row("王者荣耀").click(R.id.btnSwitch)
        waitFor("on") { toast() == "已开启接单" }
        assertEquals(1, skills[0]["is_jiedan"])
        list.row("唱歌").performClick()
        // Tapping a skill row records its detail screen with the skill id.
        assertEquals("102", shadowOf(m).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun applySendsChosenOptionsForReview() {
        login("10001")
        val games = start(ApplyWorkerSelectGameActivity::class.java)
        val rv = games.findViewById<RecyclerView>(R.id.rvSkill)
        waitFor("games") { texts(rv).containsAll(listOf("手游", "娱乐", "和平精英")) }
        // Each game group lays its games out four per row.
        assertEquals(4, (rv.getChildAt(0).findViewById<RecyclerView>(R.id.rvList).layoutManager as GridLayoutManager).spanCount)
        rv.row("和平精英").performClick()
        val form = follow<Activity>(games)
        waitFor("form") { shows(form, "模式") }
        // row climbs from the label to its form row, and clicking that row opens the options
        // dialog.
        form.window.decorView.row("段位").performClick()
        waitFor("options") { texts(dialog()).contains("铂金") }
        dialog().row("铂金").performClick()
        dialog().row("王牌").performClick()
        dialog().click(R.id.tvSave)
        // The two saved options are joined by a comma.
        waitFor("choice") { shows(form, "铂金,王牌") }
        form.type(R.id.etPrice, "18")
        form.type(R.id.etImage, "https://z")
        // The typed url is added as one image, and the counter reads 1/6.
        form.click(R.id.tvAddImage)
        assertTrue(shows(form, "1/6"))
        form.click(R.id.tvSubmit)
        waitFor("close") { form.isFinishing }
        assertEquals("提交成功，等待审核", toast())
        val s = skills.last()
        // The new skill is stored with status 0, skill id 2 for the chosen game, and zizhi holding
        // the image list.
        assertEquals(listOf("10001", "2", "18", 0, listOf("https://z")), listOf(s["live_uid"], s["skill_id"], s["price"], s["status"], s["zizhi"]))
        // Conditions keep the form's order, and an untouched one is sent with empty data.
        assertEquals(listOf(mapOf("name" to "段位", "data" to "铂金,王牌"), mapOf("name" to "模式", "data" to "")), s["conditions"])
    }

    @Test
    fun editSavesOwnSkillOnly() {
        login("10001")
        val edit = start(EditWorkerInfoActivity::class.java, "id" to "101")
        waitFor("skill") { shows(edit, "打野") }
        edit.type(R.id.etPrice, "15")
        edit.click(R.id.tvSubmit)
        waitFor("close") { edit.isFinishing }
        assertEquals("修改成功", toast())
        assertEquals("15", skills[0]["price"])
        // As 10002 the edit of skill 101 is refused, and the price must stay at 15.
        login("10002")
        val other = start(EditWorkerInfoActivity::class.java, "id" to "101")
        waitFor("skill") { shows(other, "打野") }
        other.type(R.id.etPrice, "1")
        other.click(R.id.tvSubmit)
        waitFor("refusal") { toast() == "只能修改自己的技能" }
        assertEquals("15", skills[0]["price"])
    }

    @Test
    fun orderNeedsABalance() {
        login("10002")
        detail("国服打野，稳定上分").click(R.id.tvBuy)
        val sheet = ShadowDialog.getLatestDialog()
        waitFor("price") { texts(dialog()).any { "王者荣耀" in it && "12元/局" in it } }
        dialog().click(R.id.tvPay)
        waitFor("refusal") { toast() == "余额不足，请先充值" }
        // The refusal leaves the sheet open and places no order.
        assertTrue(sheet.isShowing && Backend.table("orders").isEmpty())
        Backend.user("10002")!!["balance"] = "30"
        dialog().click(R.id.tvPlus)
        // Plus raises the count to 2, so the total is 2 × 12 = 24.
        waitFor("count") { texts(dialog()).any { "x2" in it && "共24元" in it } }
        dialog().click(R.id.tvPay)
        waitFor("order") { !sheet.isShowing }
        assertEquals("下单成功", toast())
        // 30 − 24 leaves 6, stored as a string.
        assertEquals("6", Backend.user("10002")!!["balance"])
        val o = Backend.table("orders").single()
        assertEquals(listOf("10002", "10001", "24"), listOf(o["buyer"], o["worker"], o["money"]))
        // Placing the order also sends an IM message to the worker.
        assertEquals("10001", Backend.table("im_messages").last()["to"])
    }
}
