/*
 * Runs the app from its launch screen to the main screen under Robolectric and prints each resumed
 * screen's visible, non-blank texts.
 */
package com.tellerel.playwith

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tellerel.playwith.view.launch.LaunchActivity
import org.junit.Test

/** The README's start command: the backend stand-in, then the app from LaunchActivity, printing each screen. */
class AppStart : AppTest() {
    @Test
    fun run() {
        // The callback is registered before any activity starts, so the launch screen's own resume
        // is logged too.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // The print is delayed 1.5 s of looper time so that loaded data can appear first.
                // It only fires because waitFor keeps advancing the looper clock.
                activity.window.decorView.postDelayed({
                    println("== ${activity.javaClass.simpleName}: ${texts(activity.window.decorView).filter { it.isNotBlank() }}")
                }, 1500)
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        val splash = start(LaunchActivity::class.java)
        waitFor("the splash to close") { splash.isFinishing }
        // The splash only records the next activity's intent, and follow builds that activity for
        // real.
        val main = follow<Activity>(splash)
        // The predicate ignores the app and just lets three seconds of wall time pass. During that
        // time waitFor keeps idling the looper, so the delayed prints for the main screen fire.
        val end = System.currentTimeMillis() + 3000
        waitFor("the main screen to show") { System.currentTimeMillis() > end }
        main.finish()
    }
}
