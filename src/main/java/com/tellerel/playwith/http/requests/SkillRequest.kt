package com.tellerel.playwith.http.requests

import com.tellerel.playwith.beans.*
import com.tellerel.playwith.http.Urls
import com.tellerel.playwith.utils.json
import com.tellerel.playwith.utils.toast
import com.tellerel.playwith.view.worker.apply.Item
import com.tellerel.playwith.view.worker.manager.SkillManagerData
import com.tellerel.playwith.view.worker.skillDetail.SkillDetailData
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement

/**
 * The private shape of the pingjia answer, unpacked into separate listener arguments in
 * skillPingjia.
 */
@Serializable
private class Pingjia(val top: SkillPingjiaTop, val list: ArrayList<SkillPingjiaItem>)

object SkillRequest {
    /** Shows the answer's message; [listener] runs on success. */
    private fun change(url: String, vararg params: Pair<String, Any?>, listener: () -> Unit) =
        post<JsonElement>(url, "提交失败", *signed(), *params) { toast(it.message); listener() }

    /**
     * Sent without a token, so the game list loads even when no one is logged in.
     */
    fun applyWorkerSelectGame(listener: ArrayList<SkillItemBean>.() -> Unit) = post<ArrayList<SkillItemBean>>(Urls.allSkill, "获取技能列表失败") { it.data?.run(listener) }

    fun userSkill(listener: ArrayList<SkillManagerData>.() -> Unit) = post<ArrayList<SkillManagerData>>(Urls.user_skill, "获取技能失败", *signed()) { it.data?.run(listener) }

    /**
     * is_jiedan goes to the server as given, and change toasts the reply.
     */
    fun isJiedan(skillId: String, isJiedan: Int, listener: () -> Unit) = change(Urls.is_jiedan, "skill_id" to skillId, "is_jiedan" to isJiedan, listener = listener)

    /**
     * Unsigned; SkillPayDialog reads the name, price and unit from this answer.
     */
    fun skillInfo(id: String, listener: SkillDetailData.() -> Unit) = post<SkillDetailData>(Urls.skill_info, "获取技能详情失败", "id" to id) { it.data?.run(listener) }

    /**
     * r.p and r.max_p are read from the outer answer inside run, where the receiver is the Pingjia
     * data.
     */
    fun skillPingjia(uid: String, skillId: String, p: Int, listener: (SkillPingjiaTop, ArrayList<SkillPingjiaItem>, Int, Int) -> Unit) =
        post<Pingjia>(Urls.pingjia, "获取评价失败", "uid" to uid, "skill_id" to skillId, "p" to p) { r -> r.data?.run { listener(top, list, r.p, r.max_p) } }

    /** The questions of game [skillId] (options in data). */
    fun skillForm(skillId: String, listener: ArrayList<Item>.() -> Unit) =
        post<ArrayList<Item>>("https://backend.example/api/live/v1/?ct=play&ac=skill_form", "获取技能资料失败", "skill_id" to skillId) { it.data?.run(listener) }

    /** Sends the skill form to [url]: certification_skill (key skill_id) or edit_skill (key id). */
    fun sendSkill(url: String, key: Pair<String, String>, price: String, summary: String, items: List<Item>, zizhi: List<String>, listener: () -> Unit) =
        change(url, key, "price" to price, "summary" to summary, "conditions" to json.encodeToString(items), "zizhi" to zizhi, listener = listener)

    /**
     * num is the count from the pay dialog, which keeps it at 1 or more.
     */
    fun paySkill(id: String, num: Int, listener: () -> Unit) = change(Urls.pay_skill, "id" to id, "num" to num, listener = listener)
}
