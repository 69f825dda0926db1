/*
 * Checks whether Home starts or stops PanelService when it resumes, using Robolectric's record of
 * started and stopped services. The premium case sets "has_active_purchase" in the premium
 * helper's preferences and makes ActivityManager report the service as running before Home starts.
 * restore removes that flag after every test.
 */
package com.tordavan.chatgirlfriend

import android.app.ActivityManager
import android.content.ComponentName
import android.os.Looper
import com.tordavan.chatgirlfriend.data.panel.service.PanelService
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

    /**
     * A getter, so each read asks Robolectric for the current test's application.
     */
    private val application get() = RuntimeEnvironment.getApplication()

    @Before
    fun returningUser() {
        becomeReturningUser()
    }

    @After
    fun restore() {
        forgetReturningUser()
        // Removed after each test so the next one starts unpaid.
        premiumHelperPreferences().edit().remove("has_active_purchase").commit()
    }

    @Test
    fun anUnpaidUserGetsNoPanelServiceFromApi34On() {
        // Neither a start nor a stop may be recorded.
        startToHomeAndIdle()
        // startPanelService skips the start on API 34 and later (Robolectric runs 35).
        assertNull(shadowOf(application).nextStartedService)
        assertNull(shadowOf(application).nextStoppedService)
    }

    @Test
    fun premiumStopsARunningPanelService() {
        // commit writes at once, before the activity is built.
        premiumHelperPreferences().edit()
            .putBoolean("has_active_purchase", true).commit()
        // A running-service entry naming PanelService in this application's package.
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(application, PanelService::class.java) }
        // ActivityManager now lists the service as running, which is the case Home stops it in.
        shadowOf(application.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        startToHomeAndIdle()
        // The recorded stop must name PanelService.
        assertEquals(PanelService::class.java.name, shadowOf(application).nextStoppedService.component?.className)
        // A premium user must get no start at all.
        assertNull(shadowOf(application).nextStartedService)
    }

    /**
     * Idles the main looper after Home opens so that work posted by onResume has run.
     */
    private fun startToHomeAndIdle() {
        startToHome()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
