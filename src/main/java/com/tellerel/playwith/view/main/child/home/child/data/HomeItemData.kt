package com.tellerel.playwith.view.main.child.home.child.data

import kotlinx.serialization.Serializable

/** A player in a home list or a user search; is_guanzhu 1 means followed. */
@Serializable
data class HomeItemData(
    val uid: String = "",
    val live_uid: String = "",
    val pet_name: String = "",
    val face: String = "",
    val gender: String? = null,
    val age: String = "",
    val fans: String = "0",
    var is_guanzhu: Int = 0,
    val signature: String = "",
    val skill: String = "",
    val price: String = ""
)
