/*
 * If the review info loads, launches the in-app review flow, and when that flow completes, runs
 * the callback and dismisses the dialog. If the request fails, it only dismisses the dialog and
 * skips the callback.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewCompleteListener(
    val manager: ReviewManager,
    val activity: Activity,
    val dialog: Dialog,
    val callback: () -> Unit
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener {
                callback.invoke()
                dialog.dismiss()
            }
        } else dialog.dismiss()
    }
}
