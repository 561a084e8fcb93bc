/*
 * Renders each voice-room seat as an avatar with a name label, a badge and a foreground overlay.
 * The adapter position picks the border and badge, then the seat entity's lock, occupancy and mute
 * flags pick the image, label and overlay in that order. A locked seat stops after its lock
 * styling. Because holders are recycled, each branch sets every view it touches so nothing carries
 * over from a previous seat.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.databinding.TrtcvoiceroomItemSeatLayoutBinding
import com.tellerel.playwith.utils.gone
import com.tellerel.playwith.utils.loadImage
import com.tellerel.playwith.utils.visible
import com.tellerel.playwith.view.chatroom.room.data.VoiceRoomSeatEntity
import info.dornezo.appshare.utils.getResToColor
import info.dornezo.appshare.utils.getResToDrawable

class VoiceRoomSeatBrvahAdapter(list: ArrayList<VoiceRoomSeatEntity>) :
    BaseQuickAdapter<VoiceRoomSeatEntity, BaseDataBindingHolder<TrtcvoiceroomItemSeatLayoutBinding>>(
        R.layout.trtcvoiceroom_item_seat_layout,
        list
    ) {
    override fun convert(holder: BaseDataBindingHolder<TrtcvoiceroomItemSeatLayoutBinding>, item: VoiceRoomSeatEntity) {
        holder.dataBinding?.run {
            // Positions 0 and 1 each get their own border colour and a visible badge drawable;
            // every later position gets the plain border with the badge hidden and its drawable
            // cleared.
            if (holder.layoutPosition == 0) {
                imgHead.setBorderColor(Color.parseColor("#5FACFF"))
                ivPaizi.visible()
                ivPaizi.setImageDrawable(getResToDrawable(R.drawable.trtcvoiceroom_ic_admin))
            } else if (holder.layoutPosition == 1) {
                imgHead.setBorderColor(Color.parseColor("#FBDF41"))
                ivPaizi.visible()
                ivPaizi.setImageDrawable(getResToDrawable(R.drawable.trtcvoiceroome_ic_boss))
            } else {
                imgHead.setBorderColor(Color.parseColor("#42ffffff"))
                ivPaizi.gone()
                ivPaizi.setImageDrawable(null)
            }
            // A locked seat returns here, so occupancy and mute are not shown, and the foreground
            // is cleared to remove any mute overlay left by a recycled holder.
            if (item.isClose) {
                imgHead.setImageResource(R.drawable.trtcvoiceroom_ic_lock)
                imgHead.setCircleBackgroundColor(getResToColor(R.color.trtcvoiceroom_circle))
                tvName.text = "座位已锁定"
                layoutImgHead.foreground = null
                return
            }
            // Undoes the lock background that a recycled holder may still carry.
            imgHead.setCircleBackgroundColor(Color.TRANSPARENT)

            if (!item.isUsed) {
                imgHead.setImageResource(R.drawable.trtcvoiceroom_ic_head)
                // Free seats from position 2 on are numbered from 1: position 2 gives 1号麦 and
                // position 5 gives 4号麦.
                tvName.text = when (holder.layoutPosition) {
                    0 -> "主持麦"
                    1 -> "老板麦"
                    else -> "${holder.layoutPosition-1}号麦"
                }
            } else {
                // An occupied seat with a null or blank avatar falls back to the default head
                // image.
                if (item.userAvatar.isNullOrBlank()) {
                    imgHead.setImageResource(R.drawable.trtcvoiceroom_ic_head)
                } else {
                    imgHead.loadImage(item.userAvatar!!)
                }
                if (!TextUtils.isEmpty(item.userName)) {
                    tvName.text = item.userName
                } else {
                    tvName.text = "主播名还在查找"
                }
            }

            if (item.isMute) {
                layoutImgHead.foreground = getResToDrawable(R.drawable.trtcvoiceroom_ic_head_mute)
            } else {
                layoutImgHead.foreground = null
            }
        }
    }
}
