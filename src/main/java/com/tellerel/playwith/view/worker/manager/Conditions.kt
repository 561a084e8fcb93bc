package com.tellerel.playwith.view.worker.manager

import kotlinx.serialization.Serializable
/**
 * Serializable pair of strings, which SkillManagerActivity shows as the name and content text of
 * each condition row.
 */
@Serializable
data class Conditions(
    var data: String,
    var name: String
)
