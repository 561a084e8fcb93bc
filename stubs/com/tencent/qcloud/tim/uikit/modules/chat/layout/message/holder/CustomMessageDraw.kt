// Stand-in for the chat kit's custom-message hook: the app draws custom messages into the row given.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.view.View
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

interface ICustomMessageViewGroup {
    fun addMessageContentView(view: View)
}

fun interface IOnCustomMessageDrawListener {
    fun onDraw(parent: ICustomMessageViewGroup, info: MessageInfo, position: Int)
}
