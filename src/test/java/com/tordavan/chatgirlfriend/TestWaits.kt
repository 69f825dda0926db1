package com.tordavan.chatgirlfriend

import android.app.Activity
import android.os.Looper
import androidx.navigation.NavController
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.bumptech.glide.Glide
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper for [millis] of its clock: what it posts by then runs. */
fun idle(millis: Long = 50) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/**
 * Background work runs in real time; the main looper runs what it posts. Lets both run, [stepMillis] of the
 * looper's clock (by default a frame's time, so layout passes run too) and 50 ms of real time a round, until
 * [condition] holds; fails after [seconds] s, naming what [seen] gives.
 */
fun waitUntil(seconds: Int = 10, stepMillis: Long = 16, seen: () -> Any? = { null }, condition: () -> Boolean) {
    repeat(seconds * 20) {
        idle(stepMillis)
        if (condition()) return
        Thread.sleep(50)
    }
    if (!condition()) throw AssertionError("condition not met in $seconds s" + (seen()?.let { "; seen: $it" } ?: ""))
}

/**
 * The splash counts on a background thread; the other screens' timers run on the main looper's clock. Runs the
 * looper 100 ms of its clock a round, with 20 ms of real time between, until [navController] leaves [screen]
 * (at most 200 rounds); gives the screen shown then.
 */
fun waitForScreenOtherThan(screen: Int, navController: NavController): Int {
    repeat(200) {
        idle(100)
        val current = navController.currentDestination?.id ?: 0
        if (current != screen) return current
        Thread.sleep(20)
    }
    return screen
}

/**
 * Ends the activities the test started as Android ends them (paused, stopped, destroyed, their windows taken away)
 * and lets the work they leave finish: Glide's loads, and what other threads post to the main looper, until none
 * has come for 100 ms. Nothing of the test then runs, or lays out, during the next one.
 */
fun endActivities() {
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    val activities = ActivityLifecycleMonitorRegistry.getInstance()::getActivitiesInStage
    activities(Stage.RESUMED).forEach(instrumentation::callActivityOnPause)
    val performStop = Activity::class.java.getDeclaredMethod("performStop", Boolean::class.java, String::class.java)
    (activities(Stage.STARTED) + activities(Stage.PAUSED)).forEach { performStop.apply { isAccessible = true }.invoke(it, true, "stop()") }
    for (activity in activities(Stage.CREATED) + activities(Stage.STOPPED)) {
        instrumentation.callActivityOnDestroy(activity)
        if (activity.window.decorView.isAttachedToWindow) activity.windowManager.removeViewImmediate(activity.window.decorView)
    }
    Glide.tearDown()
    var quiet = 0
    repeat(250) {
        if (quiet == 5) return
        Thread.sleep(20)
        if (shadowOf(Looper.getMainLooper()).isIdle) quiet++ else { quiet = 0; shadowOf(Looper.getMainLooper()).idle() }
    }
}
