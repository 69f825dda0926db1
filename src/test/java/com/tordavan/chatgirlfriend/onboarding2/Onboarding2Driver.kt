package com.tordavan.chatgirlfriend.onboarding2

import com.tordavan.chatgirlfriend.endActivities
import com.tordavan.chatgirlfriend.bindingView
import com.tordavan.chatgirlfriend.forgetRemoteConfig
import com.tordavan.chatgirlfriend.useRemoteConfig
import com.tordavan.chatgirlfriend.forgetChatStandIn
import com.tordavan.chatgirlfriend.useChatStandIn
import com.tordavan.chatgirlfriend.forgetAppDatabase
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does with a Remote Config file of the given onboarding type (the chat stand-in on a
 * free loopback port) and drives its screens: taps the views the screens' bindings name and lets the main looper run.
 */
class Onboarding2Driver(folder: File, onboardingType: Int) {
    val activity: MainActivity
    val host: NavHostFragment
    val navController: NavController
    /** The screens shown, in order, from the splash on. */
    val visited = mutableListOf<Int>()

    init {
        useChatStandIn()
        useRemoteConfig("""{"IS_NEW_ONBOARDING": true, "NEW_ONBOARDING_TYPE": $onboardingType}""", File(folder, "remote-config.json"))
        // The app keeps its preferences object per process: a test starts with no onboarding answers stored.
        val stored = AppPreferences.preferences
        stored.edit().apply { stored.all.keys.filter { it.startsWith("USER_") || it == "CREATED_GIRL_COUNT" }.forEach(::remove) }.commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        navController = host.navController
        navController.addOnDestinationChangedListener { _, destination, _ -> visited.add(destination.id) }
        waitFor { navController.currentDestination?.id != R.id.splashScreenFragment }
    }

    /** Ends the run; the next test starts with no database and no onboarding girl (the app keeps both per process). */
    fun stop() {
        endActivities()
        // The generation screen stores the onboarding girl's id; later tests start without one.
        AppPreferences.preferences.edit().remove("ID_ONBOARDING_GIRL").commit()
        forgetAppDatabase()
        forgetRemoteConfig()
        forgetChatStandIn()
    }

    val screen: Int get() = navController.currentDestination!!.id

    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /** The view the current screen's binding holds under [name] (a field, or a nested binding's root: "option1.root"). */
    fun view(name: String): View = bindingView(fragment, name)

    /** Taps [name] and lets the screen react; returns the screen shown then. */
    fun tap(name: String): Int {
        val before = screen
        assertEquals(true, view(name).performClick())
        waitFor { screen != before }
        return screen
    }

    /**
     * A quick double tap on [name] as a finger gives it: the second touch comes once the first one's click has run,
     * before the screen has changed; then the screen settles.
     */
    fun doubleTap(name: String) {
        val target = view(name)
        repeat(2) {
            val time = SystemClock.uptimeMillis()
            target.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            target.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        waitFor(1) { false }
    }

    /**
     * Runs the main looper until [done], at most [seconds]: each round lets 50 ms pass on the main looper's clock and
     * in real time (for the background threads).
     */
    fun waitFor(seconds: Int = 5, done: () -> Boolean) {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) { shadowOf(Looper.getMainLooper()).idle(); return }
            Thread.sleep(50)
            ShadowSystemClock.advanceBy(Duration.ofMillis(50))
        }
    }
}
