/*
 * Checks the main screen and the screens it leads to: the four bottom tabs, the home page's game
 * tabs and player lists, user search with follow toggling, profiles, and the me tab's entries.
 * Helpers find tab fragments by their tags, click views by id, and read the intents Robolectric
 * records in place of starting screens. Login state is set with login, and Backend supplies users,
 * follows, skills and posts.
 */
package com.tellerel.playwith

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.tabs.TabLayout
import com.tellerel.playwith.view.main.MainActivity
import com.tellerel.playwith.view.main.child.home.HomeFragment
import com.tellerel.playwith.view.main.child.recreation.RecreationFragment
import com.tellerel.playwith.view.search.user.SearchUserActivity
import com.tellerel.playwith.view.user.homepage.UserHomePageActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainTest : AppTest() {
    /**
     * Fragments are tagged "tab" plus the index. !! throws if that tab has not been created yet.
     */
    private fun MainActivity.page(i: Int) = supportFragmentManager.findFragmentByTag("tab$i")!!
    private fun MainActivity.tab(i: Int) = binding.tabs[i].performClick()
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.click(id: Int) = window.decorView.click(id)
    /**
     * Consumes the recorded intent, so each call returns the next one.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    @Test
    fun mainScreenSwitchesBetweenItsFourTabs() {
        val a = start(MainActivity::class.java)
        assertEquals(listOf("首页", "语音房", "消息", "我的"), a.binding.tabs.map { it.text })
        assertTrue(a.page(0) is HomeFragment && a.page(0).isVisible)
        a.tab(1)
        // Switching tabs hides the previous fragment rather than removing it.
        assertTrue(a.page(1) is RecreationFragment && a.page(1).isVisible && a.page(0).isHidden)
        a.tab(2)
        assertTrue(shows(a, "暂无消息"))
        a.tab(3)
        // Logged out, the me tab shows the login prompt. The wait also requires the messages tab's
        // empty text to be gone.
        waitFor("the me tab") { shows(a, "未登录,点击登录") && !shows(a, "暂无消息") }
        a.tab(0)
        assertTrue(a.page(0).isVisible && a.page(3).isHidden)
    }

    @Test
    fun homeTabsShowEachTitlesPlayersMoreAndSearch() {
        val a = start(MainActivity::class.java)
        val tabs = a.findViewById<TabLayout>(R.id.tabLayout)
        // Game titles come from Backend, so the four tabs only appear after waiting.
        waitFor("the titles") { tabs.tabCount == 4 }
        assertEquals(listOf("推荐", "王者荣耀", "和平精英", "英雄联盟"), (0..3).map { tabs.getTabAt(it)!!.text })
        val selected = tabs.getTabAt(1)!!.customView as TextView
        // Tab 1 starts selected, and its custom view's text colour is 0xFFBB3DFF.
        assertTrue(tabs.selectedTabPosition == 1 && selected.text == "王者荣耀" && selected.currentTextColor == 0xFFBB3DFF.toInt())
        waitFor("王者荣耀 players") { shows(a, "小雪") && shows(a, "¥12") }
        // Only players of the selected game are listed; the other player appears once tab 3 is
        // chosen.
        assertFalse(shows(a, "阿杰"))
        tabs.getTabAt(3)!!.select()
        waitFor("英雄联盟 players") { shows(a, "阿杰") && !shows(a, "小雪") }

        a.click(R.id.ivMore)
        val more = follow<Activity>(a)
        waitFor("the skill groups") { listOf("手游", "端游", "娱乐", "和平精英", "唱歌").all { shows(more, it) } }

        a.click(R.id.tvSearch)
        // Search needs a login. Logged out it records the login screen, and after login it records
        // the search screen.
        assertEquals(".view.login.LoginActivity", startedName(a))
        login("10002")
        a.click(R.id.tvSearch)
        assertEquals(".view.search.user.SearchUserActivity", startedName(a))
    }

    @Test
    fun searchRecommendsFindsByNameAndFollows() {
        login("10002")
        val s = start(SearchUserActivity::class.java)
        waitFor("recommendations") { shows(s, "为你推荐") && shows(s, "小雪") && shows(s, "老K") }
        // The logged-in user 10002 is left out of the recommendations.
        assertFalse(shows(s, "阿杰"))
        val rows = s.findViewById<RecyclerView>(R.id.rvSkill)
        fun follow(row: Int) = rows.getChildAt(row).findViewById<TextView>(R.id.tvFollow)
        fun follows(to: String) = Backend.table("follows").any { it["from"] == "10002" && it["to"] == to }
        // Row 0 starts followed and row 1 does not, as in Backend's follows table.
        assertEquals(listOf("已关注", "关注"), listOf(follow(0).text, follow(1).text))
        follow(0).performClick()
        follow(1).performClick()
        waitFor("the labels to flip") { follow(0).text == "关注" && follow(1).text == "已关注" }
        assertTrue(!follows("10001") && follows("10003"))
        // The next click waits for the adapter to settle, so it lands on a rebound row and not on
        // one being replaced.
        waitFor("the rows to rebind") { !rows.hasPendingAdapterUpdates() && !rows.isAnimating }
        follow(1).performClick()
        waitFor("the label to flip back") { follow(1).text == "关注" && !follows("10003") }
        val et = s.findViewById<EditText>(R.id.etSearch)
        // Search runs on the IME search action, not on typing.
        fun search(k: String) { et.setText(k); et.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        search("糖")
        waitFor("the results") { shows(s, "相关用户") && shows(s, "糖糖") && !shows(s, "小雪") }
        val row = rows.getChildAt(0)
        row.performClick()
        // A result row opens the profile with the user's uid as the live_uid extra.
        assertEquals("10003", started(s).getStringExtra("live_uid"))
        search("无此人")
        waitFor("the empty text") { shows(s, "搜索不到内容") && !shows(s, "糖糖") }
    }

    @Test
    fun profileShowsHeaderSkillsPostsAndOpensChat() {
        login("10002")
        val p = start(UserHomePageActivity::class.java, "live_uid" to "10001")
        val all = listOf("小雪", "2 粉丝", "10001", "“一起上分吧”", "王者荣耀", "12元/局", "唱歌", "下单", "取消关注", "今天连胜十把！", "精彩集锦")
        waitFor("the profile") { all.all { shows(p, it) } }
        val posts = p.findViewById<RecyclerView>(R.id.rvDynamic)
        // The first two posts use view types 1 and 2.
        assertEquals(listOf(1, 2), (0..1).map { posts.adapter!!.getItemViewType(it) })
        posts.getChildAt(1).click(R.id.ivCover)
        p.onBackPressed()
        // Tapping a cover opens a preview. The following back press is consumed, so the page does
        // not finish.
        assertFalse(p.isFinishing)
        p.click(R.id.tvChat)
        // The chat intent carries a ChatInfo whose id is the profile's uid.
        assertEquals("10001", (started(p).getSerializableExtra("chatinfo") as ChatInfo).id)

        login("10001")
        val own = start(UserHomePageActivity::class.java, "live_uid" to "10001")
        waitFor("the own skills") { shows(own, "王者荣耀") && shows(own, "今天连胜十把！") }
        // On one's own profile the ll1 bar is hidden and there is no order button.
        assertFalse(own.findViewById<View>(R.id.ll1).isShown || "下单" in texts(own.window.decorView))
    }

    @Test
    fun profileWithoutSkillsOrPostsHidesTheirHeaders() {
        login("10002")
        val p = start(UserHomePageActivity::class.java, "live_uid" to "10003")
        // A user with no skills or posts shows neither section title.
        waitFor("the profile") { shows(p, "糖糖") && !shows(p, "技能") && !shows(p, "动态") }
    }

    @Test
    fun meTabPromptsLoginThenShowsAccountAndEntries() {
        val a = start(MainActivity::class.java)
        a.tab(3)
        // This root view is kept across the login below, and its texts are read again after the
        // tab is reselected.
        val me = a.page(3).requireView()
        waitFor("the prompt") { "未登录,点击登录" in texts(me) }
        me.click(R.id.tvName)
        assertEquals(".view.login.LoginActivity", startedName(a))

        login("10001")
        // Leaving the tab and coming back is what the test relies on to show the newly logged-in
        // account.
        a.tab(0)
        a.tab(3)
        waitFor("the account") { texts(me).containsAll(listOf("小雪", "2 粉丝  1 关注")) }
        // Each entry must record its screen, named relative to the view package.
        listOf(R.id.tvSetting to "setting.SettingActivity", R.id.tvSkillManager to "worker.manager.SkillManagerActivity",
            R.id.tvApply to "worker.apply.ApplyWorkerSelectGameActivity").forEach { (id, screen) ->
            me.click(id)
            assertEquals(".view.$screen", startedName(a))
        }
        me.click(R.id.tvHomePage)
        val own = started(a)
        // The own home page is opened with the logged-in uid.
        assertEquals(UserHomePageActivity::class.java.name to "10001", own.component!!.className to own.getStringExtra("live_uid"))
    }
}
