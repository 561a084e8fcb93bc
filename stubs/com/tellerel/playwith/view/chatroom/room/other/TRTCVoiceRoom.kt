// Stand-in for Tencent's TRTC voice-room SDK (no audio here): it keeps who is in which room.
package com.tellerel.playwith.view.chatroom.room.other

import android.content.Context
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.view.chatroom.room.callback.TRTCVoiceRoomCallback.ActionCallback

object TRTCVoiceRoom {
    var roomId: String? = null
    var userId: String? = null

    fun sharedInstance(context: Context) = this
    fun enterRoom(id: String, callback: ActionCallback?) { roomId = id; userId = DataConsts.liveUserId; callback?.onCallback(0, "") }
    fun exitRoom(callback: ActionCallback?) { roomId = null; userId = null; callback?.onCallback(0, "") }
    fun logout(callback: ActionCallback?) = exitRoom(callback)
}
