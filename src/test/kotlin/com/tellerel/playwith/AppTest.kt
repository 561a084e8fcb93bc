/*
 * Base for the Robolectric tests. It starts Backend before each test and puts its url in the
 * backend.url system property, then stops it and clears the property after the test. Helpers start
 * activities, build the activities whose intents a screen recorded, and collect visible texts from
 * a view tree. waitFor pumps the main looper until a condition holds, and tests call it after
 * actions because posted work and timers only run while the looper is idled.
 */
package com.tellerel.playwith

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.tellerel.playwith.data.DataConsts
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Every test runs the app against a fresh backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun startBackend() {
        System.setProperty("backend.url", Backend.start())
    }

    @After
    fun stopBackend() {
        Backend.stop()
        // Clearing the property keeps one test's url from carrying into the next.
        System.clearProperty("backend.url")
    }

    /** Runs the main looper and its clock until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        // The wait is bounded by fifteen seconds of wall time, not looper time. On timeout check
        // throws IllegalStateException naming [what].
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each pass advances the paused looper clock by 20 ms, which runs due posts and
            // timers. The short sleep lets work on other threads progress between passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /**
     * Marks [liveUid] as logged in by writing the uid and a "tk-"-prefixed token into DataConsts,
     * with no request.
     */
    fun login(liveUid: String) {
        DataConsts.token = "tk-$liveUid"
        DataConsts.liveUserId = liveUid
    }

    fun <A : Activity> start(cls: Class<A>, vararg extras: Pair<String, String>): A =
        Robolectric.buildActivity(cls, Intent(app, cls).apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    /** The activity the app asked to start last, started for real. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> follow(from: Activity): A {
        // nextStartedActivity removes the recorded intent, so a second call returns the following
        // one or null.
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity started")
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * This also consumes the intent. The short class name is relative to the package, so it begins
     * with a dot.
     */
    fun startedName(from: Activity) = shadowOf(from).nextStartedActivity?.component?.shortClassName

    /** The texts of the shown text views under [view], laying lists out first. */
    fun texts(view: View): List<String> = when {
        // A hidden or gone view hides its whole subtree, so nothing under it is collected.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> {
            // Without a layout pass a RecyclerView has no child rows to read. Measuring and laying
            // it out at 1080 by 1920 makes it bind the rows that fit.
            if (view is RecyclerView) { view.measure(exactly(1080), exactly(1920)); view.layout(0, 0, 1080, 1920) }
            (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        }
        else -> emptyList()
    }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /**
     * Matching is by substring, so any text that contains [text] counts.
     */
    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { text in it }
}
