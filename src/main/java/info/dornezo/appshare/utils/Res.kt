/*
 * Resolves drawable and colour resource ids against the application instance, so callers need no
 * context of their own.
 */
package info.dornezo.appshare.utils

import androidx.core.content.ContextCompat
import info.dornezo.appshare.MainApplication

fun getResToDrawable(id: Int) = ContextCompat.getDrawable(MainApplication.instance, id)
fun getResToColor(id: Int) = ContextCompat.getColor(MainApplication.instance, id)
