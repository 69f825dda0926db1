/*
 * Inflates the personalized onboarding layout and wraps it in its binding, failing fast when the
 * layout lacks any required child. The view is inflated detached, optionally attached by hand,
 * then checked child by child before the binding is built.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.FragmentPersonalizedAiGirlfriendBinding
import com.tordavan.chatgirlfriend.R
import views.ViewLookup

object PersonalizedAiGirlfriendBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPersonalizedAiGirlfriendBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentPersonalizedAiGirlfriendBinding {
        // Passing false keeps the return value the inflated view itself; the parent is still used
        // for layout parameters.
        val view = inflater.inflate(R.layout.fragment_personalized_ai_girlfriend, viewGroup, false)
        if (attachToRoot) {
            // A null parent with attachToRoot true throws here.
            viewGroup!!.addView(view)
        }
        // Required children are checked in turn; the first missing one is reported
        var missingId = R.id.description_text_view
        if ((ViewLookup.findChildViewById(view, R.id.description_text_view) as TextView?) != null) {
            missingId = R.id.name_text_view
            if ((ViewLookup.findChildViewById(view, R.id.name_text_view) as TextView?) != null) {
                missingId = R.id.next_button
                val button = ViewLookup.findChildViewById(view, R.id.next_button) as AppCompatButton?
                if (button != null) {
                    missingId = R.id.title_text_view
                    if ((ViewLookup.findChildViewById(view, R.id.title_text_view) as TextView?) != null) {
                        // Only the button is kept in the binding; the root must be a
                        // ConstraintLayout or the cast throws.
                        return FragmentPersonalizedAiGirlfriendBinding(view as ConstraintLayout, button)
                    }
                }
            }
        }
        // For example, if the name text view is absent, missingId already holds name_text_view, so
        // that name is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
