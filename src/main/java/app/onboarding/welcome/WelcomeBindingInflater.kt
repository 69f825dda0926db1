/*
 * Inflates fragment_welcome2 into a ButtonTextBinding holding the root ConstraintLayout, the
 * continue button and the policy text view. Eight child IDs are checked in a fixed order and all
 * must exist, though six are only checked and not kept. The first absent one ends inflation with a
 * NullPointerException carrying its resource name. When attachToParent is true, the root is added
 * to parent before the checks, so it stays attached if one fails.
 */
package app.onboarding.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ButtonTextBinding
import com.tordavan.chatgirlfriend.R
import viewbinding.ViewBindingUtils

object WelcomeBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ButtonTextBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ButtonTextBinding {
        val rootView = inflater.inflate(R.layout.fragment_welcome2, parent, false)
        // parent must be non-null whenever attachToParent is true, or the !! throws
        // NullPointerException.
        if (attachToParent) parent!!.addView(rootView)
        // Each required child is checked in turn; missingId names the first one that is absent.
        var missingId = R.id.continue_button
        // These casts are checked, so a view with this ID but of another type throws
        // ClassCastException instead of being reported as absent.
        val continueButton = ViewBindingUtils.findChildViewById(rootView, R.id.continue_button) as AppCompatButton?
        if (continueButton != null) {
            missingId = R.id.ivMessageLeft
            if ((ViewBindingUtils.findChildViewById(rootView, R.id.ivMessageLeft) as TextView?) != null) {
                missingId = R.id.ivMessageRight
                if ((ViewBindingUtils.findChildViewById(rootView, R.id.ivMessageRight) as TextView?) != null) {
                    missingId = R.id.ivPhoto
                    if ((ViewBindingUtils.findChildViewById(rootView, R.id.ivPhoto) as ImageView?) != null) {
                        missingId = R.id.policy_text_view
                        val policyTextView = ViewBindingUtils.findChildViewById(rootView, R.id.policy_text_view) as TextView?
                        if (policyTextView != null) {
                            missingId = R.id.subtitle_text_view
                            if ((ViewBindingUtils.findChildViewById(rootView, R.id.subtitle_text_view) as TextView?) != null) {
                                missingId = R.id.title_1_text_view
                                if ((ViewBindingUtils.findChildViewById(rootView, R.id.title_1_text_view) as TextView?) != null) {
                                    missingId = R.id.title_2_text_view
                                    if ((ViewBindingUtils.findChildViewById(rootView, R.id.title_2_text_view) as TextView?) != null) {
                                        // The cast requires the layout's root to be a
                                        // ConstraintLayout.
                                        return ButtonTextBinding(rootView as ConstraintLayout, continueButton, policyTextView)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only title_2_text_view is absent, all seven earlier lookups succeed and its
        // resource name is the one reported.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
