/*
 * Checks the notification permission prompt on Home for an unpaid returning user. The app counts
 * each system dialog it shows in the "NotificationsCount" preferences under "SystemDialogCount".
 * The tests read that counter and, for the third refusal, deliver the denial to the activity
 * themselves. startToHome here takes an optional ActivityController, so a test can then drive the
 * lifecycle. It also asserts that the splash ends on Home.
 */
package com.tordavan.chatgirlfriend

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * An unpaid returning user on a day the bonus was already shown: Home asks for the notification
 * permission once, counting each system dialog; a third refusal opens the app's own notification screen.
 */
@RunWith(RobolectricTestRunner::class)
class HomeNotificationPromptTest {

    /**
     * The same preferences file the app writes, read directly so the counter can be preset and
     * checked.
     */
    private val counter = RuntimeEnvironment.getApplication().getSharedPreferences("NotificationsCount", Context.MODE_PRIVATE)

    @Before
    fun returningUser() {
        becomeReturningUser()
    }

    @After
    fun stopServer() {
        forgetReturningUser()
    }

    @Test
    fun homeAsksOnceAndCountsTheSystemDialog() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val activity = startToHome(controller)
        // Robolectric records the last permission request; exactly one permission, the
        // notification one, must be asked for.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // One prompt counted as one.
        assertEquals(1, counter.getInt("SystemDialogCount", 0))
        // Back from the system dialog, Home is resumed again without a second prompt.
        controller.pause().stop().start().resume()
        // Runs whatever the resume posted, so a second prompt would have been counted before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, counter.getInt("SystemDialogCount", 0))
    }

    @Test
    fun theThirdRefusalOpensTheInAppNotificationScreen() {
        // commit writes at once, so the app reads 2 when the activity starts.
        counter.edit().putInt("SystemDialogCount", 2).commit()
        val activity = startToHome()
        // 2 stored plus this start's prompt gives 3.
        assertEquals(3, counter.getInt("SystemDialogCount", 0))
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is delivered with the recorded request's own code, so the activity matches it
        // to its request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(R.id.notificationPermissionFragment, navController(activity).currentDestination?.id)
        // The screen is up: its allow button leads to the system settings.
        assertTrue(activity.findViewById<View>(R.id.allow_button)!!.isShown)
    }

    /**
     * The NavController belongs to the NavHostFragment in main_nav_host_container.
     */
    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment).navController

    /**
     * Tries up to 200 times with 50 ms sleeps, about 10 s, before failing with an AssertionError.
     */
    private fun startToHome(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): MainActivity {
        val activity = controller.setup().get()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (navController(activity).currentDestination?.id != R.id.splashScreenFragment) {
                // Once past the splash, the destination must be Home, not another screen.
                assertEquals(R.id.newMainFragment, navController(activity).currentDestination?.id)
                return activity
            }
            Thread.sleep(50)
        }
        throw AssertionError("the splash did not finish")
    }
}
