// Stand-in for Tencent MMKV (no native code here): the "mmkv" SharedPreferences, telling listeners of each change.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

fun interface MMKVContentChangeNotification {
    fun onContentChangedByOuterProcess(mmapID: String)
}

class MMKV private constructor(private val prefs: SharedPreferences) {
    fun encode(key: String, value: String) = put(key, value) { putString(key, value) }
    fun encode(key: String, value: Int) = put(key, value) { putInt(key, value) }
    fun decodeString(key: String, defaultValue: String?) = prefs.all[key] as? String ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int) = prefs.all[key] as? Int ?: defaultValue

    /**
     * Every local write of a changed value notifies the listeners here; real MMKV calls
     * onContentChangedByOuterProcess only for changes made by another process.
     */
    private fun put(key: String, value: Any, write: SharedPreferences.Editor.() -> Unit) = prefs.all[key] == value ||
        prefs.edit().apply(write).commit().also { listeners.forEach { it.onContentChangedByOuterProcess("mmkv") } }

    companion object {
        private lateinit var default: MMKV
        private val listeners = mutableListOf<MMKVContentChangeNotification>()

        fun initialize(context: Context): String {
            default = MMKV(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE))
            return context.filesDir.absolutePath + "/mmkv"
        }

        fun defaultMMKV() = default
        fun registerContentChangeNotify(listener: MMKVContentChangeNotification) { listeners += listener }
    }
}
