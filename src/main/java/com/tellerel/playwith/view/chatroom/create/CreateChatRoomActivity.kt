/*
 * Screen for creating a voice room. On start it loads the choices with
 * RecreationRequest.roomAddInfo, adds one radio button per interest with the interest id as the
 * view id, checks the first one and fills the background grid. The chosen background is kept as a
 * list index in background, which the adapter reads to draw its check mark. Create sends the
 * trimmed name, the checked radio id and the chosen background URL to RoomRequest.createRoom, then
 * opens VoiceRoomActivity with the new id and closes.
 */
package com.tellerel.playwith.view.chatroom.create

import android.widget.ImageView
import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.databinding.ActivityCreatechatroomBinding
import com.tellerel.playwith.http.requests.RecreationRequest
import com.tellerel.playwith.http.requests.RoomRequest
import com.tellerel.playwith.utils.loadImage
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomActivity
import info.dornezo.appshare.uis.finish
import info.dornezo.appshare.uis.init
import info.dornezo.appshare.utils.anko.startActivity

/** A new room: name, interest (radio button id = interest id) and background. */
class CreateChatRoomActivity : BaseActivity<ActivityCreatechatroomBinding>() {
    /**
     * An index into adapter.data, not a URL; 0 selects the first background until the user taps
     * another.
     */
    private var background = 0
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_create_room_background) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // The check mark shows only on the row whose position equals background.
            holder.setGone(R.id.tvCheck, holder.layoutPosition != background).getView<ImageView>(R.id.ivBg).loadImage(item)
            // Redraws every row so the old check mark clears; tapping the third tile sets
            // background to 2.
            holder.itemView.setOnClickListener { background = holder.layoutPosition; notifyDataSetChanged() }
        }
    }

    override fun ActivityCreatechatroomBinding.initView() {
        titleView.init("创建房间").finish(this@CreateChatRoomActivity)
        rvBackground.adapter = adapter
        RecreationRequest.roomAddInfo { info ->
            info.interest.forEach { rgInterest.addView(RadioButton(this@CreateChatRoomActivity).apply { id = it.id; text = it.name }) }
            // With no interests, nothing is checked.
            info.interest.firstOrNull()?.let { rgInterest.check(it.id) }
            adapter.setList(info.background)
        }
        btCreate.setOnClickListener {
            // With nothing checked, checkedRadioButtonId is -1 and that is sent as the interest.
            // When the list has no entry at the selected index, an empty string is sent as the
            // background.
            RoomRequest.createRoom(etName.text.toString().trim(), rgInterest.checkedRadioButtonId, adapter.data.getOrElse(background) { "" }) {
                // room_id carries the id returned by createRoom.
                startActivity<VoiceRoomActivity>("room_id" to it)
                // Finishing removes this form, so pressing back in the room does not return to it.
                finish()
            }
        }
    }
}
