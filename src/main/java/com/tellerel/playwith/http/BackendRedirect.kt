package com.tellerel.playwith.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points the app at another backend: with the system property backend.url set
 * (for example http://127.0.0.1:8080), every request for https://backend.example goes there.
 */
object BackendRedirect : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = System.getProperty("backend.url")
        if (base.isNullOrBlank() || request.url.host != "backend.example") return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(request.url.toString().replaceFirst("https://backend.example", base.trimEnd('/'))).build())
    }
}
