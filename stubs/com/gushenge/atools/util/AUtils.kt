// Stand-in for ATools' utilities (not served here): time stamp, app version, status bar and view sizing.
package com.gushenge.atools.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

object ADate {
    val stampAs13 get() = System.currentTimeMillis()
}

object ASystem {
    fun getAppVersionName(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}

object AView {
    /** Transparent status bar over the content; [dark] asks for dark icons. */
    @Suppress("DEPRECATION")
    fun setStatusBar(activity: Activity, dark: Boolean) = with(activity.window) {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = Color.TRANSPARENT
        val light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val flags = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = if (dark) flags or light else flags and light.inv()
    }
}

fun View.setHeight(px: Int) {
    layoutParams = layoutParams.apply { height = px }
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(left, top, right, bottom) }
}
