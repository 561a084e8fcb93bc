package com.tellerel.playwith.view.worker.skillDetail

import com.tellerel.playwith.view.worker.manager.Conditions
import kotlinx.serialization.Serializable

/** A player's skill on the detail page; zizhi: qualification image URLs. */
@Serializable
data class SkillDetailData(
    val live_uid: String = "", val skill_id: String = "", val name: String = "", val summary: String = "", val icon: String = "",
    val pet_name: String = "", val price: String = "", val unit: String = "",
    val conditions: ArrayList<Conditions> = arrayListOf(), val zizhi: ArrayList<String> = arrayListOf()
)
