/*
 * Holds a user's profile as a mutable data model. It is marked for kotlinx.serialization decoding
 * and also implements java.io.Serializable. Every field has a default, so a missing value still
 * produces a complete object.
 */
package com.tellerel.playwith.view.main.child.user

import com.tellerel.playwith.base.BaseData
import com.tellerel.playwith.beans.Interest
import java.io.Serializable

/**
 * Count-like fields are strings that default to "0", and pet_name defaults to a not-logged-in,
 * tap-to-log-in prompt.
 */
@kotlinx.serialization.Serializable
data class UserFragmentData(

        var age: String = "",
        var balance: String = "0",
        var face: String = "",
        var fans: String = "0",
        var follow: String = "0",
        var gender: String = "",
        var income: String = "0",
        var signature: String = "",
        var photo: ArrayList<String> = arrayListOf(),
        var interest: ArrayList<Interest> = arrayListOf(),
        var nav: ArrayList<NavList> = arrayListOf(),
        var pet_name: String = "未登录,点击登录",
        var shengyin_time: String = "",
        var shengyin: String = "",
        var visit: String = "0"
) : BaseData(), Serializable
