package com.tordavan.chatgirlfriend

import android.app.AlertDialog
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatButton
import app.dialog.RatingClickListener
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The rate dialog (dialog_rating) built the way the chat's message-count rule builds it; the built
 * chat has no caller of it yet, so the dialog is built here on the started MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class RateDialogTest {

    @Before
    fun startChatServer() {
        useChatStandIn()
    }

    @After
    fun stopChatServer() {
        forgetChatStandIn()
    }

    private var callbackRuns = 0
    private val sentReviews = mutableListOf<Pair<Any?, Any?>>()

    private fun showRateDialog(stars: Float): AlertDialog {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.layoutInflater.inflate(R.layout.dialog_rating, null)
        val dialog = AlertDialog.Builder(activity, R.style.myFullscreenAlertDialogStyle).setView(view).create()
        dialog.setCancelable(false)
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBarRating)!!
        ratingBar.rating = stars
        val sendReview: (Any?, Any?) -> Unit = { text, rating -> sentReviews += text to rating }
        view.findViewById<AppCompatButton>(R.id.btnConfirmRating)!!.setOnClickListener(
            RatingClickListener(ratingBar, null, activity, dialog, { callbackRuns++ }, sendReview)
        )
        dialog.show()
        view.findViewById<AppCompatButton>(R.id.btnConfirmRating)!!.performClick()
        idle()
        return dialog
    }

    @Test
    fun fewerThanFiveStarsOpenTheWrittenReview() {
        val rateDialog = showRateDialog(3f)
        assertFalse(rateDialog.isShowing)
        val review = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(review.isShowing)
        val send = review.findViewById<AppCompatButton>(R.id.btnSendReview)!!
        // Blank text is not sent and the dialog stays.
        review.findViewById<EditText>(R.id.etReview)!!.setText("   ")
        send.performClick()
        assertTrue(review.isShowing)
        assertTrue(sentReviews.isEmpty())
        review.findViewById<EditText>(R.id.etReview)!!.setText("Nice")
        send.performClick()
        assertFalse(review.isShowing)
        assertEquals(listOf<Pair<Any?, Any?>>("Nice" to 3f), sentReviews)
    }

    @Test
    fun fiveStarsGoToPlayReviewWhichFailsWithoutPlayStore() {
        val rateDialog = showRateDialog(5f)
        repeat(40) { if (rateDialog.isShowing) { idle(); Thread.sleep(50) } }
        // No Play Store under Robolectric: the review request fails, the dialog closes, no callback
        // and no written-review dialog.
        assertFalse(rateDialog.isShowing)
        assertEquals(0, callbackRuns)
        assertTrue(ShadowDialog.getLatestDialog() === rateDialog)
    }
}
