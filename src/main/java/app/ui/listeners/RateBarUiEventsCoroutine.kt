/*
 * Handles one RateUiEvent per invoke call for the dialog held by rateBarDialog. Complete forwards
 * the result to the optional completeListener. RequestReview starts ReviewFlowTask in the
 * activity's lifecycle scope. OpenSupport clicks a view in rootView and then opens support.
 */
package app.ui.listeners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.coroutines.CoroutineLauncher
import app.lifecycle.LifecycleScopes
import app.review.ReviewFlowTask
import com.telriro.premiumhelper.b_2

class RateBarUiEventsCoroutine(val rateBarDialog: ViewModelHolder, val rootView: View) {
    suspend fun invoke(someObject: RateUiEvent) {
        when (someObject) {
            is RateUiEvent.Complete -> {
                val listener = rateBarDialog.completeListener
                // When no listener is set, the result is dropped.
                listener?.onComplete(someObject.result)
            }
            is RateUiEvent.RequestReview -> {
                val helper = b_2.a_2.a()
                val activity = rateBarDialog.requireActivity()
                val reviewHelper = helper.f
                val coroutineScope = LifecycleScopes.lifecycleScope(activity)
                // The review flow is tied to the host activity's lifecycle, not to the dialog's.
                CoroutineLauncher.launch(coroutineScope, null, null, ReviewFlowTask(reviewHelper, activity, null), 3)
            }
            is RateUiEvent.OpenSupport -> {
                val contextOrNull = rateBarDialog.context
                val activity = contextOrNull as? AppCompatActivity
                // The click is skipped when rootView lacks this view. Support still opens whenever
                // the context is an AppCompatActivity.
                val dialogRateActionsEventOrNull = rootView.findViewById<View>(2131362833)
                dialogRateActionsEventOrNull?.performClick()
                if (activity != null) {
                    val helper = b_2.a_2.a()
                    helper.G.openSupport(activity, someObject.address, someObject.details)
                }
            }
        }
    }
}
