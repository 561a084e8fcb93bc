package com.tellerel.playwith.data

import com.tencent.mmkv.MMKV

/**
 * Session values kept in MMKV, so that they outlive the process and MainApplication's change
 * watcher sees every write.
 */
object DataConsts {
    private val kv get() = MMKV.defaultMMKV()

    private fun stored(key: String) = object : kotlin.properties.ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: kotlin.reflect.KProperty<*>) = kv.decodeString(key, "") ?: ""
        override fun setValue(thisRef: Any, property: kotlin.reflect.KProperty<*>, value: String) {
            kv.encode(key, value)
        }
    }

    var token by stored("token")

    /** The token of an account whose profile is still being filled in; it becomes token when saved. */
    var preToken by stored("preToken")
    var liveAppId: Int
        get() = kv.decodeInt("liveAppId", 0)
        set(value) { kv.encode("liveAppId", value) }
    var liveKey by stored("liveKey")
    var liveUserId by stored("liveUserId")
    var liveUserSign by stored("liveUserSign")

    const val registerAgreement = "https://backend.example/h5/register.html"
    const val privacy = "https://backend.example/h5/privacy.html"
}
