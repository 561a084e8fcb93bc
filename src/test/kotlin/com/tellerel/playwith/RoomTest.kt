/*
 * Covers the voice-room tab and rooms: the paged room list, the redirect to login on an unknown
 * token, room creation, and seat drawing, all against Backend's rooms table. roomsTab starts the
 * main screen on its rooms tab. list digs the rooms RecyclerView out of the first child fragment
 * of tab1 and returns null until it exists, so tests wait on it.
 */
package com.tellerel.playwith

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.view.main.MainActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RoomTest : AppTest() {
    /**
     * Starts the main screen and switches to the rooms tab through its tab view.
     */
    private fun roomsTab(): MainActivity = start(MainActivity::class.java).also { it.findViewById<View>(R.id.tvRecreation).performClick() }

    private fun list(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("tab1")!!.childFragmentManager.fragments
        .firstOrNull()?.view as RecyclerView?

    @Test
    fun listShowsTabsBannerAndPagedRooms() {
        login("10001")
        val main = roomsTab()
        // The first page holds 10 of the 11 rooms. Scrolling to the last row loads page 2 with the
        // remaining one.
        waitFor("the first page") { (list(main)?.adapter?.itemCount ?: 0) >= 10 }
        assertTrue(listOf("交友", "听歌", "开黑", "欢迎来到语音房").all { shows(main, it) })
        val rv = list(main)!!
        assertEquals(10, rv.adapter!!.itemCount)
        rv.scrollToPosition(9)
        waitFor("page 2") { rv.adapter!!.itemCount == 11 }
        assertTrue(texts(rv).containsAll(listOf("深夜电台", "热度 520", "晚安故事")))
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a room only records the voice room screen's intent.
        assertEquals("com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomActivity", startedName(main))
    }

    @Test
    fun unknownTokenOpensLoginAndClearsIt() {
        // With a token Backend does not know, the rooms tab is expected to clear the token and
        // record the login screen.
        DataConsts.token = "tk-gone"
        val main = roomsTab()
        waitFor("login") { DataConsts.token.isEmpty() }
        assertEquals(".view.login.LoginActivity", startedName(main))
    }

    @Test
    fun createRoomAddsAndOpensIt() {
        login("10001")
        val main = roomsTab()
        main.findViewById<View>(R.id.tvCreate).performClick()
        val create = follow<AppCompatActivity>(main)
        val rvBg = create.findViewById<RecyclerView>(R.id.rvBackground)
        waitFor("the choices") { shows(create, "开黑") && rvBg.adapter!!.itemCount == 2 }
        val rooms = Backend.table("rooms")
        create.findViewById<View>(R.id.btCreate).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请输入房间名称" }
        // A create without a name is refused and adds no row to the 11 rooms.
        assertEquals(11, rooms.size)
        create.findViewById<View>(R.id.rgInterest).findViewById<View>(2).performClick() // 听歌
        // Laying the background list out makes view holder 1 exist for the click below.
        texts(rvBg)
        rvBg.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        create.findViewById<EditText>(R.id.etName).setText("新房间")
        create.findViewById<View>(R.id.btCreate).performClick()
        waitFor("the room") { create.isFinishing }
        val row = rooms.last()
        // The interest from button 2 is stored, and background 2 is stored as its full url.
        assertEquals(listOf("新房间", 2, "10001", "https://backend.example/static/roombg2.png"), listOf(row["name"], row["interest"], row["owner"], row["background"]))
        val room = follow<VoiceRoomActivity>(create)
        waitFor("its seats") { shows(room, "新房间") && shows(room, "老板麦") }
        assertTrue(texts(room.findViewById(R.id.rvSeat)).containsAll(listOf("小雪", "老板麦", "1号麦", "6号麦")))
    }

    @Test
    fun seededRoomDrawsSeats() {
        // Opens room 301 directly, with no login.
        val room = start(VoiceRoomActivity::class.java, "room_id" to "301")
        val rv = room.findViewById<RecyclerView>(R.id.rvSeat)
        waitFor("the seats") { texts(rv).size == 8 && "糖糖" in texts(rv) }
        // Eight seats in order: two filled seats first, then the seats labelled by their texts,
        // one of them locked.
        assertEquals(listOf("糖糖", "小雪", "阿杰", "座位已锁定", "3号麦", "4号麦", "5号麦", "6号麦"), texts(rv))
        val heads = (0..7).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.layoutImgHead).foreground }
        assertNotNull(heads[2])
        // Only seat 2's head carries a foreground; seats 0, 3 and 4 carry none.
        assertNull(heads[0] ?: heads[3] ?: heads[4])
    }
}
