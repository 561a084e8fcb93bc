// Stand-in for AndroidAutoSize (not served here): the app's configuration calls do nothing.
package me.jessyan.autosize

object AutoSizeConfig {
    fun getInstance() = this
    fun setCustomFragment(value: Boolean) = this
    fun setExcludeFontScale(value: Boolean) = this
    fun setBaseOnWidth(value: Boolean) = this
}
