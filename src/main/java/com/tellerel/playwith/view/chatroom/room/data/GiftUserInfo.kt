/*
 * Mutable holder for one gift recipient; userPosition stays -1 and isCheck false until set.
 */
package com.tellerel.playwith.view.chatroom.room.data

data class GiftUserInfo(
    var userId: String = "", // 用户ID
    var userIcon: String = "", // 用户头像链接
    var userDesc: String = "", // 用户描述
    var userPosition: Int = -1, // 麦位
    var isCheck: Boolean = false, // 是否选中
)
