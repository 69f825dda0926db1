package com.tordavan.chatgirlfriend

import android.app.ActivityManager
import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.util.AppPreferences
import chatserver.ChatStandInServer
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.b_2
import com.tordavan.chatgirlfriend.data.panel.service.PanelService
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home starts the panel service for an unpaid user and stops it for premium, as its onResume says. */
@RunWith(RobolectricTestRunner::class)
class HomePanelServiceTest {

    private val application get() = RuntimeEnvironment.getApplication()

    @Before
    fun returningUser() {
        System.setProperty("stubs.chatUrl", "http://127.0.0.1:" + ChatStandInServer.start(0))
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(1)
        AppPreferences.PreferenceAccessor.saveLong(System.currentTimeMillis(), "DAILY_BONUS_LAST_DATE")
    }

    @After
    fun restore() {
        ChatStandInServer.stop()
        // Preferences live as long as the process: the next test starts as a first launch.
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        premiumHelperPreferences().edit().remove("has_active_purchase").commit()
    }

    @Test
    fun anUnpaidUserGetsNoPanelServiceFromApi34On() {
        startToHome()
        // startPanelService skips the start on API 34 and later (Robolectric runs 35).
        assertNull(shadowOf(application).nextStartedService)
        assertNull(shadowOf(application).nextStoppedService)
    }

    @Test
    fun premiumStopsARunningPanelService() {
        premiumHelperPreferences().edit()
            .putBoolean("has_active_purchase", true).commit()
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(application, PanelService::class.java) }
        shadowOf(application.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        startToHome()
        assertEquals(PanelService::class.java.name, shadowOf(application).nextStoppedService.component?.className)
        assertNull(shadowOf(application).nextStartedService)
    }

    /** The purchase flag of the premium-helper stand-in, whose instance lives as long as the process. */
    private fun premiumHelperPreferences() = Preferences::class.java.getDeclaredField("prefs")
        .apply { isAccessible = true }.get(b_2.a_2.a().e) as SharedPreferences

    private fun startToHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController =
            (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment).navController
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (navController.currentDestination?.id != R.id.splashScreenFragment) {
                assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            Thread.sleep(50)
        }
        throw AssertionError("the splash did not finish")
    }
}
