/*
 * Builds the spicy-messages screen binding from its layout and adds the root to the parent only
 * when the boolean flag is true. Each required child view is looked up by id, and the first
 * missing one aborts with a NullPointerException that names its resource. Only the root, the back
 * button, the no button and the yes button are kept in the binding. The background, dots and title
 * views are checked for presence but not stored.
 */
package ui.spicymessages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordavan.chatgirlfriend.databinding.FragmentSpicyMessagesBinding
import com.tordavan.chatgirlfriend.R
import androidx.viewbinding.ViewBindings

internal object SpicyMessagesInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpicyMessagesBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        z: Boolean
    ): FragmentSpicyMessagesBinding {
        // Inflated without attaching so the root can be added below; parent must be non-null when
        // z is true, or !! throws.
        val inflatedView: View = inflater.inflate(R.layout.fragment_spicy_messages, parent, false)

        if (z) {
            parent!!.addView(inflatedView)
        }

        val backImageButton: ImageButton = ViewBindings.findChildViewById<View>(inflatedView, R.id.back_image_button) as ImageButton?
            ?: return inflateCase(inflatedView, R.id.back_image_button)

        ViewBindings.findChildViewById<View>(inflatedView, R.id.background_image_view) as ImageView? ?: return inflateCase(inflatedView, R.id.background_image_view)
        ViewBindings.findChildViewById<View>(inflatedView, R.id.dots_image_view) as ImageView? ?: return inflateCase(inflatedView, R.id.dots_image_view)
        val noButton = ViewBindings.findChildViewById<View>(inflatedView, R.id.no_button) as AppCompatButton? ?: return inflateCase(inflatedView, R.id.no_button)
        ViewBindings.findChildViewById<View>(inflatedView, R.id.title_text_view) as TextView? ?: return inflateCase(inflatedView, R.id.title_text_view)
        val yesSureButton = ViewBindings.findChildViewById<View>(inflatedView, R.id.yes_sure_button) as AppCompatButton? ?: return inflateCase(inflatedView, R.id.yes_sure_button)

        val _fragmentBinding = FragmentSpicyMessagesBinding(inflatedView as ConstraintLayout, backImageButton, noButton, yesSureButton)

        return _fragmentBinding
    }

    /**
     * Declared to return the binding so each lookup can use it in a return expression, but it
     * always throws.
     */
    private fun inflateCase(inflatedView: View, nonWorkingID: Int) : FragmentSpicyMessagesBinding {
        val resourceName = inflatedView.resources.getResourceName(nonWorkingID)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
