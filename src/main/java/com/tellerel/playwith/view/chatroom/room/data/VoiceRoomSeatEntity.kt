package com.tellerel.playwith.view.chatroom.room.data

/** One seat of a voice room. */
data class VoiceRoomSeatEntity(
    var isClose: Boolean = false,
    var isUsed: Boolean = false,
    var userId: String? = null,
    var userAvatar: String? = null,
    var userName: String? = null,
    var isMute: Boolean = false
)
