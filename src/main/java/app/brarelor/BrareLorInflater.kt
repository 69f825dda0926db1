/*
 * Builds the pronoun screen's binding by hand. It inflates the layout without attaching it, adds
 * the root to the container if asked, then looks up each required child by id in a fixed order.
 * Before each lookup its id is recorded as the one to blame, so the first absent view ends the
 * chain and its resource name goes into the thrown NullPointerException. The three pronoun rows
 * are wrapped in their own nested bindings before the outer binding is assembled.
 */
package app.brarelor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentBrareLorBinding
import com.tordavan.chatgirlfriend.databinding.LayoutBrareLorBinding

object BrareLorInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBrareLorBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBrareLorBinding {
        // Inflating with attachToParent false returns the layout root itself rather than the
        // container; the id lookups and the ConstraintLayout cast below rely on that, and
        // attaching is done separately.
        val root = inflater.inflate(R.layout.fragment_choose_pronoun, container, false)
        if (attachToParent) {
            // The non-null assertion means that passing attachToParent true with a null container
            // throws before any view is looked up.
            container!!.addView(root)
        }
        // Id of the first required view that could not be found, reported when binding fails.
        var missingId = R.id.back_image_button
        val backImageButton = ViewBindings.findChildViewById<ImageButton>(root, R.id.back_image_button)
        if (backImageButton != null) {
            missingId = R.id.ivPage
            // The page icon, subtitle and title are only checked for presence here; their views
            // are not passed into the binding.
            if (ViewBindings.findChildViewById<ImageButton>(root, R.id.ivPage) != null) {
                missingId = R.id.next_button
                val nextButton = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.next_button)
                if (nextButton != null) {
                    missingId = R.id.subtitle_text_view
                    if (ViewBindings.findChildViewById<TextView>(root, R.id.subtitle_text_view) != null) {
                        missingId = R.id.title_text_view
                        if (ViewBindings.findChildViewById<TextView>(root, R.id.title_text_view) != null) {
                            missingId = R.id.viewHe
                            val heView = ViewBindings.findChildViewById<View>(root, R.id.viewHe)
                            if (heView != null) {
                                // Each pronoun row is bound through LayoutBrareLorBinding so its
                                // own children can be reached from the outer binding.
                                val viewHe = LayoutBrareLorBinding.bind(heView)
                                missingId = R.id.viewShe
                                val sheView = ViewBindings.findChildViewById<View>(root, R.id.viewShe)
                                if (sheView != null) {
                                    val viewShe = LayoutBrareLorBinding.bind(sheView)
                                    missingId = R.id.viewThey
                                    val theyView = ViewBindings.findChildViewById<View>(root, R.id.viewThey)
                                    if (theyView != null) {
                                        val viewThey = LayoutBrareLorBinding.bind(theyView)
                                        // This is reached only when all eight ids were found, and
                                        // the cast requires the layout root to be a
                                        // ConstraintLayout.
                                        return FragmentBrareLorBinding(
                                            root as ConstraintLayout,
                                            backImageButton,
                                            nextButton,
                                            viewHe,
                                            viewShe,
                                            viewThey
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if viewShe is absent, missingId was last set to R.id.viewShe before its
        // lookup, so the message carries that id's full resource name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
