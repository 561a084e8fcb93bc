/*
 * Shows one image from a url list in a full-screen dialog, which a tap on the image dismisses.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.tellerel.playwith.utils.loadImage

/** Full-screen preview of urls[position]; a tap closes it. */
fun reviewImage(context: Context, urls: ArrayList<String>, position: Int) {
    // An out-of-range position returns quietly instead of throwing.
    val url = urls.getOrNull(position) ?: return
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
        setContentView(ImageView(context).apply { loadImage(url); setOnClickListener { dismiss() } })
    }.show()
}
