// Stand-in for LitePal (not served here): the app's initialize call does nothing.
package org.litepal

import android.content.Context

object LitePal {
    fun initialize(context: Context) {}
}
