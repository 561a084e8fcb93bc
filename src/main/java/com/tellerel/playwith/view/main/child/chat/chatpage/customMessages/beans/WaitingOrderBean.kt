package com.tellerel.playwith.view.main.child.chat.chatpage.customMessages.beans

import kotlinx.serialization.Serializable

/** The order carried by a waiting-order chat message. */
@Serializable
data class WaitingOrderBean(
    val title: String = "",
    val name: String = "",
    val num: Int = 1,
    val icon: String = "",
    val money: String = "",
    val oid: String? = null
)
