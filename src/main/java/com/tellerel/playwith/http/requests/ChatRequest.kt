/*
 * Follow and friend calls, each signed with the stored token; userSkill only delegates to
 * UserRequest.userSkill.
 */
package com.tellerel.playwith.http.requests

import com.tellerel.playwith.beans.SkillInfo
import com.tellerel.playwith.http.Urls
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GuanzhuData(val is_guanzhu: Int = 0)

object ChatRequest {
    /**
     * The answer body is ignored; the listener runs on any code-1 answer.
     */
    fun guanzhu(liveUid: String, listener: () -> Unit) = post<JsonElement>(Urls.guanZhu, "关注失败", *signed(), "live_uid" to liveUid) { listener() }

    fun hasguanzhu(liveUid: String, listener: (Boolean) -> Unit) =
        post<GuanzhuData>(Urls.hasGuanZhu, "获取关注状态失败", *signed(), "live_uid" to liveUid) { it.data?.run { listener(is_guanzhu == 1) } }

    fun userSkill(liveUid: String, listener: ArrayList<SkillInfo>.() -> Unit) = UserRequest.userSkill(liveUid, listener)

    /**
     * The failure text is blank, so toast shows nothing when the call fails and the failure only
     * reaches the log. A non-1 code still toasts the server message.
     */
    fun add_friend(liveUid: String) = post<JsonElement>(Urls.add_friend, "", *signed(), "live_uid" to liveUid) {}
}
