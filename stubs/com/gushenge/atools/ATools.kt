// Stand-in for ATools (not served here): init(context).preference(name) opens the app's named SharedPreferences.
package com.gushenge.atools

import android.content.Context

class ATools private constructor(private val context: Context) {
    fun preference(name: String) = apply { context.getSharedPreferences(name, Context.MODE_PRIVATE) }

    companion object {
        fun init(context: Context) = ATools(context)
    }
}
