package com.tellerel.playwith.view.main.child.user

import kotlinx.serialization.Serializable

/** An entry of the me tab's list. */
@Serializable
data class NavList(val id: Int = 0, val name: String = "", val icon: String = "") : java.io.Serializable
