// Account routes. SMS codes stay in the `sms` table (no SMS is sent).
package backend

import kotlinx.serialization.json.Json
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object AccountApi : Api {
    override val routes = mapOf<String, (Req) -> Reply>(
        "index/code" to ::code, "index/login" to ::login, "index/country_num" to { _ -> ok(Backend.state["phone_codes"]) },
        "index/account" to ::account, "index/edit_account" to ::editAccount, "index/interest" to { _ -> ok(Backend.state["interests"]) },
        "index/config" to { _ -> ok(config) }, "index/contact" to { _ -> ok(config["contact"]) }, "index/isupdate" to ::isUpdate,
        "index/bind_mobile" to ::bindMobile, "index/query_mobile" to ::queryMobile, "index/yanshi" to ::yanshi,
        "index/token_code" to ::tokenCode, "rooms/usign" to ::usign, "index/user_info" to ::userInfo,
    )

    private val sms get() = Backend.table("sms")
    private val config get() = Backend.obj("config")

    private fun code(req: Req): Reply {
        if (!Regex("1[3-9]\\d{9}").matches(req["phone"])) return fail("手机号格式不正确")
        val session = UUID.randomUUID().toString()
        sms += mutableMapOf("phone" to req["phone"], "session" to session, "code" to "%06d".format((0..999999).random()))
        return ok(session)
    }

    /** Uses up the matching sms row; false for a wrong code. */
    private fun checkCode(req: Req) =
        sms.removeIf { it["phone"] == req["mobile"] && it["session"] == req["session"] && it["code"] == req["code"] }

    private fun login(req: Req): Reply {
        if (!checkCode(req)) return fail("验证码错误")
        val user = Backend.users.find { it["phone"] == req["mobile"] } ?: newUser(req["mobile"])
        return ok(mapOf("token" to user["token"], "mobile_verify" to "1"))
    }

    private fun newUser(phone: String): Row {
        val id = (Backend.users.maxOf { (it["live_uid"] as String).toInt() } + 1).toString()
        return mutableMapOf<String, Any?>("live_uid" to id, "uid" to id, "phone" to phone, "token" to "tk-$id-${UUID.randomUUID()}",
            "online" to "在线", "balance" to "0", "interest" to mutableListOf<Int>(), "photo" to mutableListOf<String>())
            .apply { listOf("pet_name", "gender", "age", "face", "signature").forEach { put(it, "") } }.also { Backend.users += it }
    }

    private fun count(key: String, uid: Any?) = Backend.table("follows").count { it[key] == uid }.toString()

    private fun Row.pick(vararg keys: String) = filterKeys { it in keys }

    @Suppress("UNCHECKED_CAST")
    private fun account(req: Req) = req.withUser { u ->
        val ids = u["interest"] as List<Any?>
        ok(u.pick("age", "balance", "face", "gender", "signature", "photo", "pet_name") + mapOf("fans" to count("to", u["live_uid"]),
            "follow" to count("from", u["live_uid"]), "interest" to (Backend.state["interests"] as List<Row>).filter { it["id"] in ids }))
    }

    private fun editAccount(req: Req) = req.withUser { u ->
        listOf("face", "pet_name", "gender", "age").forEach { u[it] = req[it] }
        u["interest"] = fromJson(Json.parseToJsonElement(req["interest"].ifBlank { "[]" }))
        ok()
    }

    private fun usign(req: Req) = req.withUser { u ->
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec((config["live_key"] as String).toByteArray(), "HmacSHA256")) }
        ok(mapOf("live_uid" to u["live_uid"], "usign" to mac.doFinal((u["live_uid"] as String).toByteArray()).joinToString("") { "%02x".format(it) }))
    }

    private fun yanshi(req: Req) = Backend.obj("demo").let {
        ok(mapOf("title" to it["title"], "content" to it["content"], "user_token" to (Backend.user(it["user_live_uid"] as String)?.get("token") ?: "")))
    }

    /** The QQ (type 1) / WeChat (type 2) sign-in stand-in: the account linked to that kind of sign-in. */
    private fun tokenCode(req: Req): Reply {
        val key = listOf("", "qq", "wx")[req.int("type")]
        val user = Backend.users.find { !(it[key] as? String).isNullOrEmpty() } ?: return fail("授权失败")
        return ok(mapOf("token" to user["token"], "mobile_verify" to if ((user["phone"] as? String).isNullOrEmpty()) "0" else "1"))
    }

    private fun bindMobile(req: Req) = req.withUser { u ->
        when {
            Backend.users.any { it !== u && it["phone"] == req["mobile"] } -> fail("该手机号已绑定其他账号")
            !checkCode(req) -> fail("验证码错误")
            else -> { u["phone"] = req["mobile"]; ok() }
        }
    }

    private fun queryMobile(req: Req) = req.withUser { u -> ok((u["phone"] as String).replace(Regex("(?<=^\\d{3})\\d{4}"), "****")) }

    private fun ver(s: String) = (s.split('.').map { it.toIntOrNull() ?: 0 } + List(4) { 0 }).take(4).joinToString("") { "%05d".format(it) }

    private fun isUpdate(req: Req) = if (ver(config["version"] as String) > ver(req["version"]))
        ok(mapOf("update" to 1, "version" to config["version"], "url" to config["update_url"], "content" to config["update_content"])) else ok(mapOf("update" to 0))

    private fun userInfo(req: Req): Reply {
        val u = Backend.user(req["live_uid"]) ?: return fail("用户不存在")
        val orders = Backend.table("user_skills").filter { it["live_uid"] == u["live_uid"] }.sumOf { (it["order_num"] as? Number)?.toInt() ?: 0 }
        return ok(u.pick("photo", "face", "pet_name", "age", "gender", "online", "uid", "signature", "live_uid") +
            mapOf("fans" to count("to", u["live_uid"]), "order_num" to orders.toString()))
    }
}
