/*
 * Inflates the fragment_talk_more_about layout and wraps it in a FragmentFenbeVelBinding, checking
 * the required child ids one after another before the binding is built. The single INFLATER
 * instance can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) function is expected, so
 * callers reuse it instead of creating a new object each time. Only the back button, the next
 * button and three nested option layouts end up in the binding; the other ids are looked up just
 * to confirm they exist.
 */
package app.fenbevel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentFenbeVelBinding
import com.tordavan.chatgirlfriend.databinding.IncludeLabelOptionBinding

/**
 * Builds FragmentFenbeVelBinding from fragment_talk_more_about. Ids are checked in order, and
 * the first one missing throws NullPointerException naming it.
 */
class FenbeVelBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFenbeVelBinding {
    /**
     * Returns a binding whose root is the inflated view, not the parent; with attachToParent true
     * the caller must pass a non-null parent, or the !! throws before any id is checked.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFenbeVelBinding {
        // Inflating with attachToParent false keeps root as the layout's own top view, which the
        // ConstraintLayout cast at the end relies on; attaching is done by hand below instead.
        val root: View = inflater.inflate(R.layout.fragment_talk_more_about, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        var child: View? = ViewBindings.findChildViewById(root, R.id.back_image_button)
        if (child == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(R.id.back_image_button))
        } else {
            // A view found under this id but of another type fails here with ClassCastException
            // rather than with the NullPointerException used for a missing id.
            val backImageButton: ImageButton = child as ImageButton
            // background_image_view, ivPage, subtitle_text_view and title_text_view are only
            // checked for presence; each lookup result is overwritten by the next and never stored
            // in the binding.
            child = ViewBindings.findChildViewById(root, R.id.background_image_view)
            if (child == null) {
                throw NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(R.id.background_image_view))
            } else {
                child = ViewBindings.findChildViewById(root, R.id.ivPage)
                if (child == null) {
                    throw NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(R.id.ivPage))
                } else {
                    child = ViewBindings.findChildViewById(root, R.id.next_button)
                    if (child == null) {
                        throw NullPointerException("Missing required view with ID: " +
                            root.getResources().getResourceName(R.id.next_button))
                    } else {
                        val nextButton: AppCompatButton = child as AppCompatButton
                        child = ViewBindings.findChildViewById(root, R.id.subtitle_text_view)
                        if (child == null) {
                            throw NullPointerException("Missing required view with ID: " +
                                root.getResources().getResourceName(R.id.subtitle_text_view))
                        } else {
                            child = ViewBindings.findChildViewById(root, R.id.title_text_view)
                            if (child == null) {
                                throw NullPointerException("Missing required view with ID: " +
                                    root.getResources().getResourceName(R.id.title_text_view))
                            } else {
                                child = ViewBindings.findChildViewById(root, R.id.viewFirst)
                                if (child == null) {
                                    throw NullPointerException("Missing required view with ID: " +
                                        root.getResources().getResourceName(R.id.viewFirst))
                                } else {
                                    // Each of viewFirst, viewSecond and viewThird is bound into
                                    // its own IncludeLabelOptionBinding, so each must
                                    // hold that nested layout.
                                    val viewFirst: IncludeLabelOptionBinding = IncludeLabelOptionBinding.bind(child)
                                    child = ViewBindings.findChildViewById(root, R.id.viewSecond)
                                    if (child == null) {
                                        throw NullPointerException("Missing required view with ID: " +
                                            root.getResources().getResourceName(R.id.viewSecond))
                                    } else {
                                        val viewSecond: IncludeLabelOptionBinding = IncludeLabelOptionBinding.bind(child)
                                        child = ViewBindings.findChildViewById(root, R.id.viewThird)
                                        if (child == null) {
                                            throw NullPointerException("Missing required view with ID: " +
                                                root.getResources().getResourceName(R.id.viewThird))
                                        } else {
                                            val viewThird: IncludeLabelOptionBinding = IncludeLabelOptionBinding.bind(child)
                                            // Constructor order is root, back button, next button,
                                            // then the three option bindings; if the layout's top
                                            // view is not a ConstraintLayout this cast throws even
                                            // after every id was found.
                                            return FragmentFenbeVelBinding(root as ConstraintLayout, backImageButton, nextButton, viewFirst, viewSecond, viewThird)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * invoke keeps no fields, so one shared instance can serve every inflation without carrying
     * views from an earlier call.
     */
    companion object {
        val INFLATER = FenbeVelBindingInflater()
    }
}
