// Stand-in for the app's backend at https://backend.example (not reachable here): a small HTTP
// server on 127.0.0.1 keeping its state in memory, seeded from seed.json, answering in the app's
// ResultData shape {code, message, data, p, max_p}: code 1 is success, 404 an unknown token.
// Tests and the README's start command start it in-process with Backend.start().
package backend

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetSocketAddress
import java.net.URLDecoder

typealias Row = MutableMap<String, Any?>

/** One request: the query and form parameters merged. */
class Req(val params: Map<String, String>) {
    operator fun get(key: String) = params[key] ?: ""
    fun int(key: String, default: Int = 0) = params[key]?.toIntOrNull() ?: default

    /** The user whose token was sent, or null. */
    val user: Row? get() = params["token"]?.takeIf { it.isNotBlank() }?.let { t -> Backend.users.find { it["token"] == t } }
}

class Reply(val body: JsonObject)

fun ok(data: Any? = null, p: Int = 1, maxP: Int = 1) =
    Reply(buildJsonObject { put("code", 1); put("message", "ok"); put("data", toJson(data)); put("p", p); put("max_p", maxP) })

fun fail(message: String, code: Int = 0) =
    Reply(buildJsonObject { put("code", code); put("message", message); put("data", JsonNull) })

fun unknownToken() = fail("登录已失效，请重新登录", 404)

/** Runs [body] for the token's user, or answers 404. */
fun Req.withUser(body: (Row) -> Reply) = user?.let(body) ?: unknownToken()

/** Page [p] (from 1) of [list], [size] rows a page, with max_p. */
fun page(list: List<Any?>, p: Int, size: Int = 10): Reply {
    val maxP = maxOf(1, (list.size + size - 1) / size)
    return ok(list.drop((maxOf(p, 1) - 1) * size).take(size), p, maxP)
}

/** A handler set of one part of the API, keyed "ct/ac" (ac empty where the URL has none). */
interface Api {
    val routes: Map<String, (Req) -> Reply>
}

object Backend {
    private var server: HttpServer? = null
    private val apis = listOf(AccountApi, HomeApi, SkillApi, ChatApi, RoomApi)
    lateinit var state: Row
        private set

    @Suppress("UNCHECKED_CAST")
    fun table(name: String) = state.getOrPut(name) { mutableListOf<Row>() } as MutableList<Row>

    @Suppress("UNCHECKED_CAST")
    fun obj(name: String) = state[name] as Row

    val users get() = table("users")
    fun user(liveUid: String) = users.find { it["live_uid"] == liveUid }

    /** Puts a custom message from [from] to [to] in the chat store that the IM stand-in reads. */
    fun imSend(from: String, to: String, data: String) {
        table("im_messages") += mutableMapOf("from" to from, "to" to to, "data" to data, "time" to System.currentTimeMillis())
    }

    /** Restores the seed state. */
    @Suppress("UNCHECKED_CAST")
    fun reset() {
        val seed = Backend::class.java.getResourceAsStream("/backend/seed.json")!!.reader(Charsets.UTF_8).readText()
        state = fromJson(Json.parseToJsonElement(seed)) as Row
    }

    /** Starts on 127.0.0.1:[port] (0: any free port) from the seed state; returns the base URL. */
    fun start(port: Int = 0): String {
        stop()
        reset()
        val routes = apis.flatMap { it.routes.entries }.associate { it.key to it.value }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex ->
            val params = LinkedHashMap<String, String>()
            parse(ex.requestURI.rawQuery, params)
            parse(ex.requestBody.readBytes().toString(Charsets.UTF_8), params)
            val handler = routes["${params["ct"]}/${params["ac"] ?: ""}"]
            val reply = synchronized(this) {
                try {
                    handler?.invoke(Req(params)) ?: fail("未知接口")
                } catch (e: Exception) {
                    fail("服务器错误: ${e.message}")
                }
            }
            val bytes = reply.body.toString().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(if (handler == null) 404 else 200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun parse(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            into[k] = v
        }
    }
}

/** Maps, lists, strings, numbers and booleans to JSON. */
fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map { toJson(it) })
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    else -> JsonPrimitive(value.toString())
}

/** JSON to mutable maps and lists; whole numbers become Int. */
fun fromJson(element: JsonElement): Any? = when (element) {
    is JsonNull -> null
    is JsonObject -> element.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key to fromJson(it.value) }
    is JsonArray -> element.mapTo(mutableListOf()) { fromJson(it) }
    is JsonPrimitive -> if (element.isString) element.content
        else element.booleanOrNull ?: element.intOrNull ?: element.doubleOrNull
}
