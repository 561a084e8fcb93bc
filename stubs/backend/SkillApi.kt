// Games and their forms, players' skills (status 0: under review), reviews, orders paid from the balance.
@file:Suppress("UNCHECKED_CAST")

package backend

import kotlinx.serialization.json.Json
import java.math.BigDecimal

object SkillApi : Api {
    override val routes = mapOf<String, (Req) -> Reply>(
        "play/all_skill" to ::allSkill, "play/skill_form" to ::skillForm, "play/user_skill" to ::userSkill,
        "play/is_jiedan" to ::isJiedan, "play/skill_info" to ::skillInfo, "play/pingjia" to ::pingjia,
        "play/certification_skill" to ::certification, "play/edit_skill" to ::editSkill, "play/pay_skill" to ::paySkill, "play/jiedan" to ::jiedan
    )

    private val groups get() = Backend.state["skill_groups"] as List<Row>
    private fun game(id: Any?) = groups.flatMap { it["skills"] as List<Row> }.find { it["id"] == id }
    private val skills get() = Backend.table("user_skills")
    private val orders get() = Backend.table("orders")
    private fun skill(req: Req) = skills.find { it["id"] == req["id"] }
    private fun said(message: String) = fail(message, 1) // success with a message to show
    private fun money(v: Any?) = v.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
    private fun BigDecimal.str() = stripTrailingZeros().toPlainString()
    private fun list(text: String) = fromJson(Json.parseToJsonElement(text.ifBlank { "[]" })) as List<Any?>

    /** A player's skill with its game's name and icon. */
    private fun entry(s: Row) = game(s["skill_id"])!!.let { g ->
        s + mapOf("name" to g["name"], "icon" to g["icon"], "order_num" to "${s["order_num"]}", "money" to mapOf("money" to s["price"], "unit" to s["unit"]))
    }

    private fun allSkill(req: Req) = ok(groups.map { g ->
        mapOf("name" to g["name"], "data" to (g["skills"] as List<Row>).map { it - "form" + ("skill_id" to it["id"]) })
    })

    private fun skillForm(req: Req) = game(req["skill_id"])?.let { g -> ok((g["form"] as List<Row>).map { it + ("content" to "") }) } ?: fail("技能不存在")

    /** live_uid's skills (default: the token's user); others see only reviewed ones. */
    private fun userSkill(req: Req): Reply {
        val me = req.user?.get("live_uid")
        val uid = req["live_uid"].ifEmpty { me as String? ?: return unknownToken() }
        return ok(skills.filter { it["live_uid"] == uid && (it["status"] == 1 || uid == me) }.map(::entry))
    }

    private fun isJiedan(req: Req) = req.withUser { u ->
        val s = skills.find { it["live_uid"] == u["live_uid"] && it["skill_id"] == req["skill_id"] } ?: return@withUser fail("技能不存在")
        s["is_jiedan"] = req.int("is_jiedan")
        said(if (s["is_jiedan"] == 1) "已开启接单" else "已关闭接单")
    }

    private fun skillInfo(req: Req) = skill(req)?.let { ok(entry(it) + ("pet_name" to Backend.user(it["live_uid"] as String)!!["pet_name"])) } ?: fail("技能不存在")

    private fun pingjia(req: Req): Reply {
        val s = skills.find { it["live_uid"] == req["uid"] && it["skill_id"] == req["skill_id"] } ?: return fail("技能不存在")
        val all = Backend.table("reviews").filter { it["user_skill"] == s["id"] }
        val good = all.count { it["star"] as Int >= 4 } * 100 / maxOf(1, all.size)
        val p = req.int("p", 1)
        val list = all.drop(p * 10 - 10).take(10).map { r -> Backend.user(r["live_uid"] as String)!!.let { r + mapOf("pet_name" to it["pet_name"], "face" to it["face"]) } }
        val top = mapOf("haoping" to "$good%", "note1" to "${all.size}条评价", "note2" to "服务${s["order_num"]}人")
        return ok(mapOf("top" to top, "list" to list), p, maxOf(1, (all.size + 9) / 10))
    }

    /** Puts the sent form into [s] (added as a new skill when [add]). */
    private fun fill(s: Row, req: Req, done: String, add: Boolean = false): Reply {
        if (money(req["price"]).signum() <= 0) return fail("请填写正确的价格")
        s += mapOf("price" to money(req["price"]).str(), "summary" to req["summary"], "zizhi" to list(req["zizhi"]),
            "conditions" to list(req["conditions"]).map { (it as Row).let { i -> mapOf("name" to i["name"], "data" to i["content"]) } })
        if (add) skills += s
        return said(done)
    }

    private fun certification(req: Req) = req.withUser { u ->
        if (game(req["skill_id"]) == null) return@withUser fail("技能不存在")
        val s = mutableMapOf("id" to "${skills.maxOf { (it["id"] as String).toInt() } + 1}", "live_uid" to u["live_uid"], "skill_id" to req["skill_id"],
            "unit" to "局", "is_jiedan" to 0, "status" to 0, "order_num" to 0)
        fill(s, req, "提交成功，等待审核", true)
    }

    private fun editSkill(req: Req) = req.withUser { u ->
        val s = skill(req) ?: return@withUser fail("技能不存在")
        if (s["live_uid"] == u["live_uid"]) fill(s, req, "修改成功") else fail("只能修改自己的技能")
    }

    /** Pays from the buyer's balance; the order goes to the worker as a chat message. */
    private fun paySkill(req: Req) = req.withUser { u ->
        val s = skill(req) ?: return@withUser fail("技能不存在")
        val num = req.int("num", 1)
        val total = money(s["price"]) * num.toBigDecimal()
        if (money(u["balance"]) < total) return@withUser fail("余额不足，请先充值")
        u["balance"] = (money(u["balance"]) - total).str()
        val oid = "${orders.size + 1001}"
        orders += mutableMapOf("oid" to oid, "buyer" to u["live_uid"], "worker" to s["live_uid"], "money" to total.str(), "status" to "waiting")
        val g = game(s["skill_id"])!!
        val order = mapOf("title" to "新订单", "name" to g["name"], "num" to num, "icon" to g["icon"], "money" to total.str(), "oid" to oid)
        Backend.imSend(u["live_uid"] as String, s["live_uid"] as String, toJson(mapOf("code" to 1, "message" to "", "data" to order)).toString())
        said("下单成功")
    }

    /** The worker accepts (type 1) or refuses (0: refunded) a waiting order. */
    private fun jiedan(req: Req) = req.withUser { u ->
        val o = orders.find { it["oid"] == req["oid"] && it["worker"] == u["live_uid"] && it["status"] == "waiting" } ?: return@withUser fail("订单不存在或已处理")
        val accept = req.int("type") == 1
        o["status"] = if (accept) "accepted" else "refused"
        if (!accept) Backend.user(o["buyer"] as String)!!.let { it["balance"] = (money(it["balance"]) + money(o["money"])).str() }
        said(if (accept) "已接单" else "已拒绝接单")
    }
}
