package com.tordavan.chatgirlfriend.background

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.data.panel.service.PanelService
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The panel service started by Android (Home skips the start on API 34+, so the service is started
 * directly): it posts the panel notification, whose two buttons open MainActivity with their actions.
 */
@RunWith(RobolectricTestRunner::class)
class PanelServiceNotificationTest {

    private val application get() = RuntimeEnvironment.getApplication()

    @After
    fun stopService() {
        // The running instance is process-wide; the next test starts with none.
        PanelService.instance = null
    }

    @Test
    fun startedServicePostsThePanelWithNewGirlAndChatButtonsOpeningMainActivity() {
        val service = Robolectric.buildService(PanelService::class.java).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(service, PanelService.instance)

        val notification = shadowOf(application.getSystemService(NotificationManager::class.java))
            .getNotification(5310393)
        assertEquals("channel_id_panel", notification.channelId)
        val panel = notification.contentView.apply(application, FrameLayout(application))

        assertEquals("ACTION_CLICK_FROM_PANEL_NEW_GIRL", openedAction(panel, R.id.new_girl_button))
        assertEquals("ACTION_CLICK_FROM_PANEL_CHAT", openedAction(panel, R.id.chat_button))
    }

    @Test
    fun destroyedServiceLeavesNoInstanceForTheReceivers() {
        Robolectric.buildService(PanelService::class.java).create().startCommand(0, 1).destroy()
        assertNull(PanelService.instance)
    }

    /** Clicks a panel button and returns the action of the activity its pending intent starts. */
    private fun openedAction(panel: View, buttonId: Int): String? {
        panel.findViewById<View>(buttonId)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        return started.action
    }
}
