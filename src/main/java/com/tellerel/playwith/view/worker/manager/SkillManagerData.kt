package com.tellerel.playwith.view.worker.manager

import kotlinx.serialization.Serializable

/** One of your skills in the manager: is_jiedan 1 when it takes orders. */
@Serializable
data class SkillManagerData(
    val id: String = "",
    val skill_id: String = "",
    val name: String = "",
    val icon: String = "",
    val money: Money = Money(),
    var is_jiedan: Int = 0,
    val conditions: ArrayList<Conditions> = arrayListOf()
) {
    @Serializable
    data class Money(val money: String = "", val unit: String = "")
}
