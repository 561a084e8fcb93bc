/*
 * Answers an order with a call signed by the stored token, toasting the server message before the
 * listener runs.
 */
package com.tellerel.playwith.http.requests

import com.tellerel.playwith.http.Urls
import com.tellerel.playwith.utils.toast
import kotlinx.serialization.json.JsonElement

object OrderRequest {
    /** type 1 accepts order [oid], 0 refuses it. */
    fun jieDan(oid: String, type: Int, listener: () -> Unit) =
        post<JsonElement>(Urls.jiedan, "接单失败", *signed(), "oid" to oid, "type" to type) { toast(it.message); listener() }
}
