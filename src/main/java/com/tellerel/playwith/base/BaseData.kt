package com.tellerel.playwith.base

import kotlinx.serialization.Serializable

/** Common parent of the app's data classes. */
@Serializable
abstract class BaseData
