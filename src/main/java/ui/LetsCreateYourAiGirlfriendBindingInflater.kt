/*
 * Inflates the fragment layout, optionally attaches it to the parent, checks that three required
 * child views exist, and wraps the next button and root in a ButtonBinding, throwing if any view
 * is missing.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordavan.chatgirlfriend.R
import app.ui.binding.ButtonBinding
import android.view.View
import androidx.viewbinding.ViewBindings

object LetsCreateYourAiGirlfriendBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ButtonBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ButtonBinding {
        // Inflating with attachToRoot false and adding the view afterwards keeps root as the
        // inflated layout itself; a true flag with a null parent throws on parent!!.
        val root = inflater.inflate(
            R.layout.fragment_lets_create_your_ai_girlfriend,
            parent,
            false
        )

        if (attachToRoot) {
            parent!!.addView(root)
        }
        // Id of the view being looked up, reported if it is missing.
        var missingId = R.id.background_image_view
        // missingId is advanced before each lookup, so the message names the first view not found;
        // the image and title views are only checked, not kept.
        if (ViewBindings.findChildViewById<View>(root, R.id.background_image_view) as ImageView? != null) {
            missingId = R.id.next_button
            val nextButton = ViewBindings.findChildViewById<View>(root, R.id.next_button) as AppCompatButton?
            if (nextButton != null) {
                missingId = R.id.title_text_view
                if (ViewBindings.findChildViewById<View>(root, R.id.title_text_view) as TextView? != null) {
                    return ButtonBinding(nextButton, root as ConstraintLayout)
                }
            }
        }
        val missingResourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingResourceName")
    }
}
