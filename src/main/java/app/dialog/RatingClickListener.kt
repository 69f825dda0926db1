/*
 * Handles the rating dialog's submit button. A rating of exactly five stars asks the Play review
 * API for review info and hands the result to ReviewCompleteListener, which later runs the
 * callback and closes the dialog. Any other rating closes the rating dialog at once and opens a
 * second dialog where the user types a review. That text is passed with the star count to
 * sendReview.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.tordavan.chatgirlfriend.R

class RatingClickListener(
    val ratingBar: RatingBar,
    val owner: Any?,
    activity: FragmentActivity,
    dialog: AlertDialog,
    val callback: () -> Unit,
    val sendReview: Function2<*, *, *>
) : View.OnClickListener {
    val activity: Activity = activity
    val dialog: Dialog = dialog

    override fun onClick(view: View?) {
        if (ratingBar.rating == 5f) {
            val applicationContext = activity.applicationContext
            val manager = ReviewManagerFactory.create(applicationContext ?: activity)
            manager.requestReviewFlow().addOnCompleteListener(
                ReviewCompleteListener(
                    manager,
                    activity,
                    dialog,
                    callback
                )
            )
        } else {
            // On this path the callback is never run; only the review text and stars are reported.
            dialog.dismiss()
            // Sends the written review together with the stars given.
            @Suppress("UNCHECKED_CAST")
            val sendReviewListener = { review: String ->
                (sendReview as (Any?, Any?) -> Any?).invoke(review, ratingBar.rating)
                Unit
            }
            val dialogView = activity.layoutInflater.inflate(R.layout.dialog_review, null)
            val sendDialog = AlertDialog.Builder(activity, R.style.myFullscreenAlertDialogStyle)
                .setView(dialogView)
                .create()
            sendDialog.setCancelable(false)
            val btnSendReview = dialogView.findViewById<AppCompatButton>(R.id.btnSendReview)!!
            val etReview = dialogView.findViewById<EditText>(R.id.etReview)
            val exit = dialogView.findViewById<ImageView>(R.id.ivExitReview)!!
            btnSendReview.setOnClickListener {
                val text = etReview!!.text.toString()
                // Empty or whitespace-only text leaves the dialog open and sends nothing.
                if (text.isNotBlank()) {
                    sendReviewListener.invoke(text)
                    sendDialog.dismiss()
                }
            }
            // The close icon dismisses the review dialog without sending anything.
            exit.setOnClickListener(DismissClickListener(sendDialog, 4))
            sendDialog.show()
        }
    }
}
