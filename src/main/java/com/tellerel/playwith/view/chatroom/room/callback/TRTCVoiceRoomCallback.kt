/*
 * Declares the callback through which voice-room actions report a result code and message.
 */
package com.tellerel.playwith.view.chatroom.room.callback

interface TRTCVoiceRoomCallback {
    fun interface ActionCallback { fun onCallback(code: Int, msg: String) }
}
