// Stand-in for the chat kit's ChatInfo: the conversation a chat screen opens.
package com.tencent.qcloud.tim.uikit.modules.chat.base

class ChatInfo : java.io.Serializable {
    var type = com.tencent.imsdk.v2.V2TIMConversation.V2TIM_C2C
    var id = ""
    var chatName = ""
}
