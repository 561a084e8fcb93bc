/*
 * Account calls. usign fetches the live identity for the stored token, keeps it in DataConsts and
 * logs in to Tencent IM with it. accountInfo, editAccount and bindMobile take the token as an
 * argument and sign with it, so they work with a token that is not yet DataConsts.token, such as
 * preToken. The other calls sign with the stored token.
 */
package com.tellerel.playwith.http.requests

import android.content.Context
import com.tellerel.playwith.beans.SkillInfo
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.http.Urls
import com.tellerel.playwith.utils.toast
import com.tellerel.playwith.view.main.child.user.UserFragmentData
import com.tellerel.playwith.view.user.homepage.HomePageData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Defaults keep a missing key from failing the decode; an empty live_uid would then be stored and
 * used for the IM login.
 */
@Serializable
data class UsignData(val live_uid: String = "", val usign: String = "")

object UserRequest {
    /** Stores the live identity of the stored token and logs in to IM. */
    fun usign(context: Context) {
        // Without a stored token nothing is sent and no IM login is tried.
        if (DataConsts.token.isNotBlank()) post<UsignData>(Urls.usign, "获取用户签名失败", *signed()) {
            it.data?.run {
                // Both are stored before the IM login, so they stay set even when that login
                // fails.
                DataConsts.liveUserId = live_uid
                DataConsts.liveUserSign = usign
                // Only an IM failure is reported, as a toast with its description; onSuccess does
                // nothing.
                V2TIMManager.getInstance().login(live_uid, usign, object : V2TIMCallback {
                    override fun onSuccess() {}
                    override fun onError(code: Int, desc: String?) = toast("IM登录失败: $desc")
                })
            }
        }
    }

    fun accountInfo(token: String, listener: UserFragmentData.() -> Unit) =
        post<UserFragmentData>(Urls.account, "获取用户信息失败", *signed(token)) { it.data?.run(listener) }

    /**
     * interest is the list of chosen interest ids; the answer body is ignored.
     */
    fun editAccount(token: String, face: String, pet_name: String, gender: String, age: String, interest: ArrayList<Int>, listener: () -> Unit) =
        post<JsonElement>(Urls.editAccount, "保存资料失败", *signed(token), "face" to face, "pet_name" to pet_name,
            "gender" to gender, "age" to age, "interest" to interest) { listener() }

    fun homepage(liveUid: String, listener: HomePageData.() -> Unit) =
        post<HomePageData>(Urls.userHomepage, "获取主页失败", *signed(), "live_uid" to liveUid) { it.data?.run(listener) }

    /**
     * ChatRequest.userSkill delegates here.
     */
    fun userSkill(liveUid: String, listener: ArrayList<SkillInfo>.() -> Unit) =
        post<ArrayList<SkillInfo>>(Urls.userSkill, "获取技能失败", *signed(), "live_uid" to liveUid) { it.data?.run(listener) }

    /**
     * The listener receives the bound phone number as its receiver string.
     */
    fun queryMobile(listener: String.() -> Unit) = post<String>(Urls.query_mobile, "获取手机号失败", *signed()) { it.data?.run(listener) }

    /**
     * Sends the code with the session id from getVerifyCode, signed with the given token rather
     * than the stored one.
     */
    fun bindMobile(token: String, phone: String, sessionId: String, code: String, listener: () -> Unit) =
        post<JsonElement>(Urls.bind_mobile, "绑定手机号失败", *signed(token), "mobile" to phone, "session" to sessionId, "code" to code) { listener() }
}
