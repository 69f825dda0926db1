/*
 * Inflates fragment_loads_of_diverse into a SwappedButtonLayoutBinding that keeps only the root
 * ConstraintLayout and the next button. Five child IDs are checked in a fixed order and all must
 * exist; the first absent one aborts with a NullPointerException naming its resource. When
 * attachToParent is true, the root is added before the checks, so it stays attached if one fails.
 */
package app.onboarding.loadsofdiverse

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SwappedButtonLayoutBinding
import com.tordavan.chatgirlfriend.R
import viewbinding.ViewBindingUtils

object LoadsOfDiverseBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> SwappedButtonLayoutBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SwappedButtonLayoutBinding {
        // Passing false makes inflate return the layout root rather than parent, so rootView is
        // always the inflated view.
        val rootView = inflater.inflate(R.layout.fragment_loads_of_diverse, parent, false)
        if (attachToParent) parent!!.addView(rootView)
        // Each required child is checked in turn; missingId names the first one that is absent.
        var missingId = R.id.imageView2
        if ((ViewBindingUtils.findChildViewById(rootView, R.id.imageView2) as ImageView?) != null) {
            missingId = R.id.next_button
            val nextButton = ViewBindingUtils.findChildViewById(rootView, R.id.next_button) as AppCompatButton?
            if (nextButton != null) {
                missingId = R.id.policy_text_view
                if ((ViewBindingUtils.findChildViewById(rootView, R.id.policy_text_view) as TextView?) != null) {
                    missingId = R.id.subtitle_text_view
                    if ((ViewBindingUtils.findChildViewById(rootView, R.id.subtitle_text_view) as TextView?) != null) {
                        missingId = R.id.title_text_view
                        if ((ViewBindingUtils.findChildViewById(rootView, R.id.title_text_view) as TextView?) != null) {
                            return SwappedButtonLayoutBinding(rootView as ConstraintLayout, nextButton)
                        }
                    }
                }
            }
        }
        // Example: with policy_text_view absent, missingId already holds that ID when its lookup
        // fails, so its full resource name is reported.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
