/*
 * Builds a FragmentUserNameBinding by hand from the user-name layout. It inflates the layout,
 * optionally attaches it to the parent, then looks up each required child by ID and fails fast
 * with a NullPointerException naming the missing resource. Three views are kept in the binding;
 * the title and subtitle are only checked for presence.
 */
package ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentUserNameBinding

object UserNameBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserNameBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentUserNameBinding {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which the child lookups and the cast below rely on; attaching is then done
        // separately.
        val root = inflater.inflate(
            R.layout.fragment_user_name,
            parent,
            false,
        )

        if (attachToParent) {
            // A true attach flag with a null parent throws here, before any child lookup.
            parent!!.addView(root)
        }

        val clear = ViewBindings.findChildViewById<ImageButton>(root, R.id.clear_edit_text_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        root.resources.getResourceName(R.id.clear_edit_text_button),
            )
        val edit = ViewBindings.findChildViewById<EditText>(root, R.id.name_edit_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        root.resources.getResourceName(R.id.name_edit_text),
            )
        val next = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.next_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        root.resources.getResourceName(R.id.next_button),
            )
        // The result is discarded; this lookup, like the next, only enforces that the view exists
        // in the layout.
        ViewBindings.findChildViewById<TextView>(root, R.id.subtitle_text_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        root.resources.getResourceName(R.id.subtitle_text_view),
            )
        ViewBindings.findChildViewById<TextView>(root, R.id.title_text_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        root.resources.getResourceName(R.id.title_text_view),
            )

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return FragmentUserNameBinding(
            root as ConstraintLayout,
            clear,
            edit,
            next
        )
    }
}
