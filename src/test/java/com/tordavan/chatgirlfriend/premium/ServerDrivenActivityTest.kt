package com.tordavan.chatgirlfriend.premium

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.telriro.premiumhelper.serverdriven.ui.ServerDrivenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The premium-helper SDK's server-driven paywall: Android starts it from the manifest and it shows its Compose content. */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenActivityTest {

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

        val composeView = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val texts = (composeView.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }
        assertEquals(listOf("Server-driven paywall (premium-helper stand-in)"), texts)
    }
}
