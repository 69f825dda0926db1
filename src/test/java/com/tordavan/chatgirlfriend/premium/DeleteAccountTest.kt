package com.tordavan.chatgirlfriend.premium

import com.tordavan.chatgirlfriend.endActivities
import org.junit.After
import android.os.Looper
import com.telriro.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The delete-account screen's web client (DeleteAccountWebViewClient): the form host's
 * "submitted" page ends the screen with its result, any other page leaves it open. Pages are
 * reported to the client as the web view does when one has loaded; nothing is fetched.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    @After
    fun end() = endActivities()

    @Test
    fun submittedPageClosesTheScreenWithItsResultAfterAMoment() {
        val activity = Robolectric.buildActivity(PhDeleteAccountActivity::class.java).setup().get()
        pageFinished(activity, "https://submitted.formspark.io/")
        // The submission page stays visible briefly.
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertTrue(activity.isFinishing)
        assertEquals(1347566, shadowOf(activity).resultCode)
    }

    @Test
    fun formPageLeavesTheScreenOpen() {
        val activity = Robolectric.buildActivity(PhDeleteAccountActivity::class.java).setup().get()
        pageFinished(activity, "https://formspark.io/delete-account")
        pageFinished(activity, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(activity.isFinishing)
    }

    private fun pageFinished(activity: PhDeleteAccountActivity, url: String?) =
        shadowOf(activity.webView).webViewClient.onPageFinished(activity.webView, url)
}
