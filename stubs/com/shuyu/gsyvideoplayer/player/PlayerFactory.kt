// Stand-in for GSYVideoPlayer's PlayerFactory (not served here): the app's call does nothing.
package com.shuyu.gsyvideoplayer.player

object PlayerFactory {
    fun setPlayManager(cls: Class<*>) {}
}
