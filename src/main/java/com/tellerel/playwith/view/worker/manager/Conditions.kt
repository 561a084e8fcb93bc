package com.tellerel.playwith.view.worker.manager

/**
 * In the skill manager rows, name fills the label and data the content text.
 */
data class Conditions(
    var data: String,
    var name: String
)
