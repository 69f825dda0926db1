package com.tordavan.chatgirlfriend

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun startPassesTheSplashToTheFirstScreen() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is App)
        val notifications = application.getSystemService(NotificationManager::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = navController(activity)
        assertEquals(R.id.splashScreenFragment, navController.currentDestination?.id)
        println("screen: " + screenName(activity, navController))

        val first = waitForScreenOtherThan(R.id.splashScreenFragment, navController)
        println("screen: " + screenName(activity, navController))
        assertNotEquals(R.id.splashScreenFragment, first)

        // The random user id is made once and kept for the next launch.
        val prefs = application.getSharedPreferences("application_data_prefs", Context.MODE_PRIVATE)
        val userId = prefs.getString("user_random_id", "")!!
        assertEquals(20, userId.length)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(userId, prefs.getString("user_random_id", ""))
        assertEquals(0, shadowOf(notifications).activeNotifications.count { it.id == 12537 })
    }

    private fun screenName(activity: MainActivity, navController: NavController) =
        activity.resources.getResourceEntryName(navController.currentDestination!!.id)

    private fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment).navController

    /** The splash counts on a background thread in real time; the main looper runs what it posts. */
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
