package com.tellerel.playwith.utils

object ChatExts {
    // The system accounts whose chats are read-only.
    fun isMainUser(chatName: String) = chatName in setOf("互动消息", "系统消息", "官方客服")
}
