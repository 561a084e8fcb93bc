// Stand-in for RxHttp (not served here): a request builder for GET (query string) and form POST.
package rxhttp.wrapper.param

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class RxHttp private constructor(private val post: Boolean, private val address: String) {
    private val params = mutableListOf<Pair<String, String>>()

    /** A collection is sent as a JSON array string, null as "". */
    fun add(key: String, value: Any?) = apply { params += key to if (value is Collection<*>) json(value).toString() else value?.toString().orEmpty() }

    internal fun request(): Request = Request.Builder().apply {
        if (post) url(address).post(FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build())
        else url(address.toHttpUrl().newBuilder().apply { params.forEach { addQueryParameter(it.first, it.second) } }.build())
    }.build()

    private fun json(v: Any?): JsonElement = when (v) {
        is Number -> JsonPrimitive(v)
        is Collection<*> -> JsonArray(v.map(::json))
        else -> JsonPrimitive(v?.toString())
    }

    companion object {
        fun get(url: String) = RxHttp(false, url)
        fun postForm(url: String) = RxHttp(true, url)
    }
}
