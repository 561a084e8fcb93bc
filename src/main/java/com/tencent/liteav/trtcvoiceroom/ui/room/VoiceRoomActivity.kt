/*
 * Loads the room by id, then shows its name and a four-column seat grid and enters the voice room;
 * leaving the screen exits it.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room

import androidx.recyclerview.widget.GridLayoutManager
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.databinding.TrtcvoiceroomActivityMainBinding
import com.tellerel.playwith.http.requests.RoomRequest
import com.tellerel.playwith.view.chatroom.room.other.TRTCVoiceRoom

/** The voice room of extra "room_id": its name and seats. */
class VoiceRoomActivity : BaseActivity<TrtcvoiceroomActivityMainBinding>() {
    override fun TrtcvoiceroomActivityMainBinding.initView() {
        val id = intent.getStringExtra("room_id") ?: ""
        btnExit.setOnClickListener { finish() }
        rvSeat.layoutManager = GridLayoutManager(this@VoiceRoomActivity, 4)
        RoomRequest.roomInfo(id) {
            tvRoomName.text = name
            // Each seat is converted with entity() into the list the seat adapter shows.
            rvSeat.adapter = VoiceRoomSeatBrvahAdapter(ArrayList(seats.map { it.entity() }))
            TRTCVoiceRoom.enterRoom(id, null)
        }
    }

    override fun onDestroy() {
        // Exits the room before the activity is torn down.
        TRTCVoiceRoom.exitRoom(null)
        super.onDestroy()
    }
}
