// Stand-in for RxHttp (not served here): the shared OkHttp client, toClass and awaitResult.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.RxHttp
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

object RxHttpPlugins {
    internal var client = OkHttpClient()
    fun init(client: OkHttpClient) { this.client = client }
}

private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; explicitNulls = false }

class Await<T>(internal val http: RxHttp, internal val type: KSerializer<T>)

inline fun <reified T> RxHttp.toClass() = Await(this, serializer<T>())

/** Runs the call on the IO pool; onSuccess gets the decoded value on the caller's context. */
suspend fun <T> Await<T>.awaitResult(onSuccess: (T) -> Unit): Result<T> = try {
    Result.success(withContext(Dispatchers.IO) {
        RxHttpPlugins.client.newCall(http.request()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
            json.decodeFromString(type, it.body!!.string())
        }
    })
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}.onSuccess(onSuccess)
