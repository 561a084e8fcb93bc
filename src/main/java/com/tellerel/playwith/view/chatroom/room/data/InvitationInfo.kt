/*
 * Serializable invitation payload whose defaults supply app version, platform and business ID,
 * with the invitee details held in data.
 */
package com.tellerel.playwith.view.chatroom.room.data

import com.gushenge.atools.util.ASystem
import info.dornezo.appshare.MainApplication
import kotlinx.serialization.Serializable

/**
 * The version default is read from MainApplication.instance each time no version is passed, so
 * that instance must exist first.
 */
@Serializable
data class InvitationInfo(
        // 本机版本号
        val version: String = ASystem.getAppVersionName(MainApplication.instance),

        // 移动端平台
        val platform: String = "Android",

        // 业务ID
        val businessID: String = "live",

        // 扩展字段
        val extInfo: String = "",

        // 邀请数据
        val data:InvitationUserInfo = InvitationUserInfo()

)
