package com.tellerel.playwith.view.chatroom.room.data

import kotlinx.serialization.Serializable

/** The seat invitation that InvitationInfo carries. */
@Serializable
data class InvitationUserInfo(val roomId: String = "", val seatIndex: Int = -1)
