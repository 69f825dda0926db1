/*
 * Inflates the fragment_generate_ai_girl layout into a FragmentVallaLixBinding, looking up each
 * required child id in turn and throwing NullPointerException with the resource name of the first
 * one that is absent. The shared INFLATER instance fits any (LayoutInflater, ViewGroup?, Boolean)
 * function parameter. Only the Lottie animation and the percentage text reach the binding; the
 * background and title ids are checked but not kept.
 */
package app.vallalix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentVallaLixBinding

class VallaLixBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentVallaLixBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentVallaLixBinding {
        // attachToParent is false here so root stays the layout's top view, which the
        // ConstraintLayout cast needs; a true flag attaches by hand and requires a non-null
        // parent.
        val root: View = inflater.inflate(R.layout.fragment_generate_ai_girl, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        var child: View? = ViewBindings.findChildViewById(root, R.id.background_image_view)
        if (child == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(R.id.background_image_view))
        } else {
            child = ViewBindings.findChildViewById(root, R.id.loading_lottie)
            if (child == null) {
                throw NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(R.id.loading_lottie))
            } else {
                // A view of another type under this id throws ClassCastException, not the
                // missing-id error.
                val loadingLottie: LottieAnimationView = child as LottieAnimationView
                child = ViewBindings.findChildViewById(root, R.id.percentage_text_view)
                if (child == null) {
                    throw NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(R.id.percentage_text_view))
                } else {
                    val percentageTextView: TextView = child as TextView
                    child = ViewBindings.findChildViewById(root, R.id.title_text_view)
                    if (child == null) {
                        throw NullPointerException("Missing required view with ID: " +
                            root.getResources().getResourceName(R.id.title_text_view))
                    } else {
                        // Throws ClassCastException if the layout's top view is not a
                        // ConstraintLayout.
                        return FragmentVallaLixBinding(root as ConstraintLayout, loadingLottie, percentageTextView)
                    }
                }
            }
        }
    }

    companion object {
        val INFLATER = VallaLixBindingInflater()
    }
}
