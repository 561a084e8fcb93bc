package com.tellerel.playwith.view.worker.apply

import kotlinx.serialization.Serializable
import com.tellerel.playwith.base.BaseData

/**
 * Serializable record of a fixed name, editable content text and an editable list of strings,
 * extending BaseData.
 */
@Serializable
data class Item(
    val name: String,
    var content: String,
    var data: ArrayList<String>
) : BaseData()
