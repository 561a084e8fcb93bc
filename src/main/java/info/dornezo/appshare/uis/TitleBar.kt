package info.dornezo.appshare.uis

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.tellerel.playwith.R

/** Sets the title of an included title bar (layout view_title) and returns the bar. */
fun View.init(title: String): View = apply { findViewById<TextView>(R.id.tvTitleName).text = title }

/** Makes the title bar's back button close [activity]. */
fun View.finish(activity: Activity) {
    findViewById<View>(R.id.ivTitleBack).setOnClickListener { activity.finish() }
}
