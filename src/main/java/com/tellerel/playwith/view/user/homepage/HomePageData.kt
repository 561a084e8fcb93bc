/*
 * Holds a user's home-page profile; every field has a default, so keys missing from the JSON still
 * decode.
 */
package com.tellerel.playwith.view.user.homepage

import kotlinx.serialization.Serializable

@Serializable
data class HomePageData(
    val photo: ArrayList<String> = arrayListOf(), val face: String = "", val pet_name: String = "", val age: String = "",
    val gender: String = "", val online: String = "", val fans: String = "0", val order_num: String = "0",
    val uid: String = "", val signature: String = "", val live_uid: String = ""
)
