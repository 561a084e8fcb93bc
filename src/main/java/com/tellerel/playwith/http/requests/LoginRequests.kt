/*
 * The unsigned calls of the login flow. getVerifyCode yields a session id that login must send
 * back with the typed code. login and the third-party login both store the returned token as
 * DataConsts.preToken before running the listener. yanshiLogin hands its answer back as an
 * org.json JSONObject.
 */
package com.tellerel.playwith.http.requests

import com.tellerel.playwith.base.ResultData
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.http.Urls
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

@Serializable
data class PhoneCode(val name: String = "", val code: String = "")
/** mobile_verify "0": no phone bound yet. */
@Serializable
data class LoginData(val token: String = "", val mobile_verify: String = "")

object LoginRequests {
    fun phoneCode(listener: ArrayList<PhoneCode>.() -> Unit) =
        post<ArrayList<PhoneCode>>(Urls.phoneCode, "获取国家区号失败") { it.data?.run(listener) }

    // the listener gets the session id that login/bind send with the code
    fun getVerifyCode(code: String, phone: String, type: Int, listener: String.() -> Unit) =
        post<String>(Urls.getVerifyCode, "获取验证码失败", "country" to code, "phone" to phone, "type" to type) { it.data?.run(listener) }

    /**
     * Sends the phone, the session id from getVerifyCode and the code; no token exists yet, so no
     * signed() parameters are added.
     */
    fun login(phone: String, sessionId: String, code: String, listener: LoginData.() -> Unit) =
        post<LoginData>(Urls.login, "登录失败", "mobile" to phone, "session" to sessionId, "code" to code) { it.loggedIn(listener) }

    /**
     * stamp and type come from the caller as they are; like login, the token ends up only in
     * preToken.
     */
    fun loginByQQWx(stamp: String, type: Int, listener: LoginData.() -> Unit) =
        post<LoginData>(Urls.token_code, "授权登录失败", "stamp" to stamp, "type" to type) { it.loggedIn(listener) }

    // The profile screens make preToken the token once the profile is saved.
    private fun ResultData<LoginData>.loggedIn(listener: LoginData.() -> Unit) =
        data?.run { DataConsts.preToken = token; listener() }

    /**
     * The kotlinx JsonObject is re-parsed from its text into org.json, so the listener can use
     * JSONObject getters.
     */
    fun yanshiLogin(listener: JSONObject.() -> Unit) =
        post<JsonObject>(Urls.yanshiLogin, "获取演示账号失败") { it.data?.run { JSONObject(toString()).listener() } }
}
