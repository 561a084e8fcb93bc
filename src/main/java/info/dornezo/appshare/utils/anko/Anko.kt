/*
 * Starts activities with key-value extras and opens urls in a browser, adding the new-task flag
 * whenever the calling context is not an activity.
 */
package info.dornezo.appshare.utils.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.Serializable

object AnkoInternals {
    /** Starts [activity] with [params] as extras; a non-activity context starts it in a new task. */
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(ctx, activity)
        // Each pair picks the putExtra overload that matches its runtime type. Int and String are
        // tested before Serializable, so a boxed Int is stored as an int extra rather than a
        // serializable one.
        params.forEach { (key, value) ->
            when (value) {
                // A null value still adds the key. The cast to Serializable only selects one
                // overload for the call.
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
        // Outside an activity there is no task to join, so Android needs FLAG_ACTIVITY_NEW_TASK to
        // start one.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}

/**
 * Reified T lets callers write startActivity<X>("k" to v) without passing the class object.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

/** Opens [url] in a browser; false when nothing can show it. */
fun Context.browse(url: String): Boolean = try {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { if (this@browse !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    true
} catch (e: android.content.ActivityNotFoundException) {
    // ActivityNotFoundException means no installed app handles a view intent for this url.
    false
}
