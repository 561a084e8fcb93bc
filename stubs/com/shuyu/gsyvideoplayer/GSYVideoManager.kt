// Stand-in for GSYVideoPlayer's manager (not served here): settings are ignored; it keeps which activities play full screen.
package com.shuyu.gsyvideoplayer

import android.app.Activity
import java.util.Collections
import java.util.WeakHashMap

object GSYVideoManager {
    internal val fullScreen: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    fun instance() = this
    fun setPlayerInitSuccessListener(listener: (Any?, Any?) -> Unit) {}
    fun setNeedMute(needMute: Boolean) {}
    fun isFullState(activity: Activity) = activity in fullScreen
    fun backFromWindowFull(activity: Activity) = fullScreen.remove(activity)
}
