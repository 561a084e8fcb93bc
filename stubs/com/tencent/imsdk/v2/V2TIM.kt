// Stand-in for the Tencent IM SDK (its native code can't load here): login and own profile in memory,
// callbacks on the main thread. Messages live in the backend stand-in (read by the chat-kit stand-in).
package com.tencent.imsdk.v2

import android.os.Handler
import android.os.Looper

interface V2TIMCallback {
    fun onSuccess()
    fun onError(code: Int, desc: String?)
}

class V2TIMSDKConfig

object V2TIMConversation {
    const val V2TIM_C2C = 1
}

class V2TIMUserFullInfo {
    var nickName: String? = null
        private set
    var faceUrl: String? = null
        private set
    fun setNickname(nickname: String?) { nickName = nickname }
    fun setFaceUrl(url: String?) { faceUrl = url }
}

class V2TIMCustomElem(val data: ByteArray = ByteArray(0))
class V2TIMMessage(val customElem: V2TIMCustomElem)

class V2TIMManager private constructor() {
    var loginUser: String? = null
        private set
    var selfInfo = V2TIMUserFullInfo()
        private set

    fun login(userID: String, userSig: String, callback: V2TIMCallback?) = done(callback) { loginUser = userID }
    fun setSelfInfo(info: V2TIMUserFullInfo, callback: V2TIMCallback?) = done(callback) { selfInfo = info }
    private fun done(callback: V2TIMCallback?, change: () -> Unit) {
        change()
        Handler(Looper.getMainLooper()).post { callback?.onSuccess() }
    }

    companion object {
        private val instance = V2TIMManager()
        @JvmStatic fun getInstance() = instance
    }
}
