package com.tellerel.playwith.view.chatroom.create

import com.tellerel.playwith.beans.Interest
import kotlinx.serialization.Serializable

/** The choices for a new room: its interest and its background. */
@Serializable
data class CreateRoomInfo(val interest: ArrayList<Interest> = arrayListOf(), val background: ArrayList<String> = arrayListOf())
