package com.tellerel.playwith.base

import kotlinx.serialization.Serializable

/** Every answer of the backend: code 1 is success with data; p and max_p page a list. */
@Serializable
data class ResultData<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null,
    val p: Int = 1,
    val max_p: Int = 1
)
