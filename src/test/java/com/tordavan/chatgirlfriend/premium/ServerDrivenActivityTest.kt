package com.tordavan.chatgirlfriend.premium

import com.tordavan.chatgirlfriend.endActivities
import org.junit.After
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.telriro.premiumhelper.serverdriven.ui.ServerDrivenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The premium-helper SDK's server-driven paywall: Android starts it from the manifest and it shows its Compose content. */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenActivityTest {

    @After
    fun end() = endActivities()

    @Test
    fun startsFromTheManifestAndShowsItsComposeContent() {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(application, ServerDrivenActivity::class.java)
        assertEquals(
            ServerDrivenActivity::class.java.name,
            application.packageManager.resolveActivity(intent, 0)?.activityInfo?.name,
        )
        val activity = Robolectric.buildActivity(ServerDrivenActivity::class.java, intent).setup().windowFocusChanged(true).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Its Compose content draws behind the system bars (edge to edge) from its first frame.
        assertTrue(activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ComposeView)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
    }
}
