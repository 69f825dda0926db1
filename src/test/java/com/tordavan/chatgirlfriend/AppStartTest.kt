package com.tordavan.chatgirlfriend

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import app.util.AppPreferences
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start as Android runs it: App, then the launcher activity, its nav host and the splash,
 * which routes onwards once the characters are loaded. Run alone, it prints the screens it passes:
 * `mvn -B test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The chat stand-in listens on a free loopback port; the Functions stand-in posts to it. */
    @Before
    fun startChatStandIn() {
        useChatStandIn()
    }

    @After
    fun stopChatStandIn() {
        endActivities()
        forgetChatStandIn()
    }

    @Test
    fun startPassesTheSplashToTheFirstScreen() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is App)
        val notifications = application.getSystemService(NotificationManager::class.java)
        // Preferences live as long as the process: this is a first launch, with no created girl yet.
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = navController(activity)
        // The splash is the graph's start. On a busy machine its count (about a second) may end within setup().
        assertEquals(R.id.splashScreenFragment, navController.graph.startDestinationId)
        println("screen: " + activity.resources.getResourceEntryName(navController.graph.startDestinationId))

        val first = waitForScreenOtherThan(R.id.splashScreenFragment, navController)
        println("screen: " + screenName(activity, navController))
        printVisibleTexts(activity.findViewById<View>(R.id.main_nav_host_container)!!, "  ")
        assertNotEquals(R.id.splashScreenFragment, first)
        // The screen reached lies over the splash.
        assertEquals(R.id.splashScreenFragment, navController.previousBackStackEntry?.destination?.id)
        // stubs/remote-config.json asks for the new onboarding of type 1; an unpaid first launch opens it.
        if (System.getProperty("stubs.remoteConfig") == null) assertEquals(R.id.welcomeFragment, first)

        // The random user id is made once and kept for the next launch.
        val prefs = application.getSharedPreferences("application_data_prefs", Context.MODE_PRIVATE)
        val userId = prefs.getString("user_random_id", "")!!
        assertEquals(20, userId.length)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(userId, prefs.getString("user_random_id", ""))
        assertEquals(0, shadowOf(notifications).activeNotifications.count { it.id == 12537 })
    }

    /** The texts and controls a user sees, in layout order. */
    private fun printVisibleTexts(view: View, indent: String) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            val kind = if (view is Button || view.isClickable) "control" else "text"
            println(indent + kind + ": " + view.text.toString().replace('\n', ' '))
        } else if (view !is ViewGroup && view.isClickable) {
            println(indent + "control: " + view.javaClass.simpleName + " " + (view.contentDescription ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printVisibleTexts(view.getChildAt(i), indent)
    }

    private fun screenName(activity: MainActivity, navController: NavController) =
        activity.resources.getResourceEntryName(navController.currentDestination!!.id)

    private fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment).navController

    /**
     * The splash counts on a background thread in real time; the main looper runs what it posts. Unlike the
     * shared waitForScreenOtherThan, the looper's clock stays where it is.
     */
    private fun waitForScreenOtherThan(screen: Int, navController: NavController): Int {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val current = navController.currentDestination?.id ?: 0
            if (current != screen) return current
            Thread.sleep(50)
        }
        return screen
    }
}
