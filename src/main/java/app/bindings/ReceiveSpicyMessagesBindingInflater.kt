/*
 * Inflates the receive-spicy-messages layout and builds a ReceiveSpicyMessagesBinding from it. It
 * is a function object with the same three arguments as a view binding's inflate method. The root
 * is inflated detached and added to the container only when attachToParent is true. Each required
 * child is then looked up by ID, and a missing view throws NullPointerException naming its
 * resource.
 */
package app.bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ReceiveSpicyMessagesBinding
import com.tordavan.chatgirlfriend.R

/**
 * Implementing the three-argument function type lets this object be passed wherever an inflate
 * function reference is expected.
 */
object ReceiveSpicyMessagesBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ReceiveSpicyMessagesBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ReceiveSpicyMessagesBinding {
        // Passing false makes inflate return the layout root rather than the container. The
        // addView below then gives the attach behaviour when it is asked for.
        val rootView: View = inflater.inflate(
            R.layout.fragment_receive_spicy_messages, container, false
        )
        if (attachToParent) {
            // The container must be non-null when attachToParent is true, or the !! throws.
            container!!.addView(rootView)
        }
        // Lookups run in a fixed order and stop at the first missing view, so the exception names
        // only that one.
        val backImageButton =
            ViewBindings.findChildViewById<ImageButton>(rootView, R.id.back_image_button)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.back_image_button
                )
                )

        val backgroundImageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.background_image_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                R.id.background_image_view
            )
            )

        val pageImageButton = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.ivPage)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                R.id.ivPage
            )
            )

        val noButton = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.no_button)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                R.id.no_button
            )
            )

        val titleTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.title_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                R.id.title_text_view
            )
            )

        val yesSureButton =  ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.yes_sure_button)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                R.id.yes_sure_button
            )
            )
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        val binding =
            ReceiveSpicyMessagesBinding(
                rootView as ConstraintLayout,
                backImageButton,
                noButton,
                yesSureButton
            )
        return binding
    }
}
