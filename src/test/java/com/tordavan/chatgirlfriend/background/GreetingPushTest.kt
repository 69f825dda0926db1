package com.tordavan.chatgirlfriend.background

import com.tordavan.chatgirlfriend.createdEve
import com.tordavan.chatgirlfriend.storeCreatedEve
import com.tordavan.chatgirlfriend.becomeReturningUser
import com.tordavan.chatgirlfriend.emptyAppDatabase
import com.tordavan.chatgirlfriend.forgetAppDatabase
import com.tordavan.chatgirlfriend.forgetReturningUser
import com.tordavan.chatgirlfriend.navHost
import com.tordavan.chatgirlfriend.waitUntil
import com.tordavan.chatgirlfriend.R
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationManager
import android.os.Looper
import android.os.Process
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import notifications.PopupNotifier
import notifications.StandardPopupModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The local greeting push from a created girl, posted while the app is in the background, and its open action. */
@RunWith(RobolectricTestRunner::class)
class GreetingPushTest {

    private val application get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(application.getSystemService(NotificationManager::class.java))

    @Before
    fun oneCreatedGirl() {
        becomeReturningUser()
        emptyAppDatabase()
        storeCreatedEve()
        // The app is in the background, as when the push is due (a foreground app gets none).
        val process = RunningAppProcessInfo(application.packageName, Process.myPid(), arrayOf(application.packageName))
            .apply { importance = RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(application.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
    }

    @After
    fun restore() {
        forgetReturningUser()
        // The push times and the database live as long as the process: the next test starts afresh.
        pushTimes().edit().remove("KEY_LAST_PUSH_TIME").remove("KEY_LAST_STANDARD_PUSH_TIME").commit()
        forgetAppDatabase()
    }

    @Test
    fun pushOpenActionOpensTheGirlsChatOverHomeAndClearsThePush() {
        assertTrue(showPopup(PopupNotifier(application)))
        val push = notifications.getNotification(12537)
        assertEquals("notification_channel", push.channelId)

        push.contentIntent.send()
        val started = shadowOf(application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("ACTION_FROM_PUSH_TO_CHAT", started.action)
        // The girl other than the default one (999) sends the push.
        assertEquals(createdEve.id, started.getIntExtra("KEY_NOTIFICATION_TO_CHAT_ID", -1))

        val activity = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(notifications.getNotification(12537))
        // Once the splash has opened Home, her chat opens over it.
        val navController = navHost(activity).navController
        waitUntil { navController.currentDestination?.id == R.id.chatFragment }
        assertEquals("Eve", (navHost(activity).childFragmentManager.primaryNavigationFragment as ChatFragment).alvoRixModel.name)
        assertEquals(R.id.newMainFragment, navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun aSecondPushWithinTenMinutesIsHeldBack() {
        val notifier = PopupNotifier(application)
        assertTrue(showPopup(notifier))
        application.getSystemService(NotificationManager::class.java)!!.cancelAll()

        assertFalse(showPopup(notifier))
        assertNotNull(notifier.pendingPopup)
        assertNull(notifications.getNotification(12537))
    }

    /** The notifier reads the girls from the database, so it runs off the main thread as a worker would. */
    private fun showPopup(notifier: PopupNotifier): Boolean {
        var shown = false
        Thread { shown = notifier.showPopup(StandardPopupModel()) }.apply { start(); join() }
        return shown
    }

    /** The notifier's preferences, made once per process from the first App. */
    private fun pushTimes() = PreferencesBase.prefs

}
