package com.tellerel.playwith.beans

import kotlinx.serialization.Serializable

@Serializable
data class Interest(val id: Int = 0, val name: String = "", var check: Boolean = false) : java.io.Serializable

/** A tab title (home, voice-room interests) or a banner slide. */
@Serializable
data class Nav(val id: String = "", val name: String = "", val image: String = "")

/** A game or skill; for a player's skill, id is that skill's own id and price its price per unit. */
@Serializable
data class SkillInfo(
    val id: String = "",
    val skill_id: String = "",
    val name: String = "",
    val icon: String = "",
    val price: String = "",
    val unit: String = "",
    val order_num: String = "0"
) : java.io.Serializable

/** A group of games. */
@Serializable
data class SkillItemBean(val name: String = "", val data: ArrayList<SkillInfo> = arrayListOf())

/** One review of a skill. */
@Serializable
data class SkillPingjiaItem(val pet_name: String = "", val face: String = "", val star: Int = 5, val content: String = "", val time: String = "")

/** The review summary: good-review rate, review count, served players. */
@Serializable
data class SkillPingjiaTop(val haoping: String = "", val note1: String = "", val note2: String = "")

/** A post: images, or a video with its cover. */
@Serializable
data class Dynamic(
    val id: String = "",
    val live_uid: String = "",
    val content: String = "",
    val images: ArrayList<String> = arrayListOf(),
    val video: String = "",
    val cover: String = "",
    val time: String = ""
)

/** A voice room in the list. */
@Serializable
data class ChatRoom(val id: String = "", val name: String = "", val cover: String = "", val hot: Int = 0, val owner: String = "", val pet_name: String = "")
