/*
 * Inflates the welcome screen layout by hand and builds its binding. It checks that five required
 * children exist before returning, and the first one absent is named in the thrown exception.
 */
package onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder
import app.ui.binding.FragmentWelcomeBinding
import com.tordavan.chatgirlfriend.R

object WelcomeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentWelcomeBinding {
        // Inflated with attachToParent false; if attaching is asked for, addView below does it,
        // and that needs a non-null parent.
        val root: View = layoutInflater.inflate(R.layout.fragment_welcome, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(root)
        }
        // Id of the required child that is checked next; reported if it is missing
        var missingId = R.id.continue_button
        // Each nested check first updates missingId, so a failure names exactly the child not
        // found; for example, a missing subtitle leaves R.id.subtitle_text_view.
        val continueButton = ViewFinder.findChildViewById<AppCompatButton>(R.id.continue_button, root)
        if (continueButton != null) {
            missingId = R.id.policy_text_view
            val policyTextView = ViewFinder.findChildViewById<TextView>(R.id.policy_text_view, root)
            if (policyTextView != null) {
                missingId = R.id.subtitle_text_view
                if (ViewFinder.findChildViewById<TextView>(R.id.subtitle_text_view, root) != null) {
                    missingId = R.id.title_1_text_view
                    if (ViewFinder.findChildViewById<TextView>(R.id.title_1_text_view, root) != null) {
                        missingId = R.id.title_2_text_view
                        if (ViewFinder.findChildViewById<TextView>(R.id.title_2_text_view, root) != null) {
                            // Only the button and policy text are kept; the three titles are
                            // checked for presence but not stored, and the root must be a
                            // ConstraintLayout or the cast throws.
                            return FragmentWelcomeBinding(root as ConstraintLayout, continueButton, policyTextView)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
