package com.tellerel.playwith.http.requests

import android.util.Log
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.playwith.base.ResultData
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.utils.httpSign
import com.tellerel.playwith.utils.time
import com.tellerel.playwith.utils.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** token, t and sign: the parameters of a call made for a logged-in user. */
fun signed(token: String = DataConsts.token) = arrayOf<Pair<String, Any?>>("token" to token, "t" to time, "sign" to httpSign(token))

/**
 * One call as RecreationRequest makes it: posts [params] to [url]; code 1 hands the answer to
 * [onOk], another code toasts its message and a failed call toasts [failText], and both run [onFail].
 */
inline fun <reified T> post(
    url: String,
    failText: String,
    vararg params: Pair<String, Any?>,
    crossinline onFail: () -> Unit = {},
    crossinline onOk: (ResultData<T>) -> Unit
) {
    RxLifeScope().launch {
        params.fold(RxHttp.postForm(url)) { request, (key, value) -> request.add(key, value) }
            .toClass<ResultData<T>>()
            .awaitResult {
                if (it.code == 1) onOk(it) else {
                    toast(it.message)
                    onFail()
                }
            }.onFailure {
                toast(failText)
                Log.e(url, it.toString())
                onFail()
            }
    }
}
