/*
 * Wraps four unsigned app-level calls on post. Each sends its parameters to a Urls endpoint and,
 * on code 1 with non-null data, runs the listener with that data as its receiver. A null data
 * leaves the listener uncalled.
 */
package com.tellerel.playwith.http.requests

import com.tellerel.playwith.beans.Interest
import com.tellerel.playwith.http.Urls
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a key missing from the answer gives 0 or an empty string instead
 * of a decode error.
 */
@Serializable
data class ConfigData(val live_appid: Int = 0, val live_key: String = "", val login_bg: String = "")
@Serializable
data class AboutData(val qq: String = "", val wechat: String = "", val email: String = "")
/** update 1: a newer version exists. */
@Serializable
data class UpdateData(val update: Int = 0, val version: String = "", val url: String = "", val content: String = "")

object AppRequests {
    fun config(listener: ConfigData.() -> Unit) = post<ConfigData>(Urls.config, "获取配置失败") { it.data?.run(listener) }

    fun getInterest(type: Int, listener: ArrayList<Interest>.() -> Unit) =
        post<ArrayList<Interest>>(Urls.interest, "获取兴趣分类失败", "type" to type) { it.data?.run(listener) }

    fun about(listener: AboutData.() -> Unit) = post<AboutData>(Urls.about, "获取联系方式失败") { it.data?.run(listener) }

    /**
     * version is the installed version name; the server's update field says whether it is behind.
     */
    fun isUpdate(version: String, listener: UpdateData.() -> Unit) =
        post<UpdateData>(Urls.isupdate, "检查更新失败", "version" to version) { it.data?.run(listener) }
}
