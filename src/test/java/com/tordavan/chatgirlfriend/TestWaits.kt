package com.tordavan.chatgirlfriend

import android.os.Looper
import androidx.navigation.NavController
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
