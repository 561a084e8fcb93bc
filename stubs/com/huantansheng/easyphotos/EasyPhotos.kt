// Stand-in for EasyPhotos (not served here): the app's preload call does nothing.
package com.huantansheng.easyphotos

import android.content.Context

object EasyPhotos {
    fun preLoad(context: Context) {}
}
