/*
 * Builds FragmentVallaLix2Binding by hand from the fragment_generate_ai_girl_2 layout. The view is
 * always inflated unattached and added to the parent only when attachToParent is true. Six child
 * views are then looked up in a fixed order. Each lookup runs only if the one before it succeeded,
 * and missingId is moved forward first, so the exception names the first id not found. The
 * background image and the description must be present, but they are not passed into the binding.
 * The binding takes the root ConstraintLayout, the Lottie view, the percentage text, the feedback
 * list and the title.
 */
package app.onboarding2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.databinding.FragmentVallaLix2Binding
import com.airbnb.lottie.LottieAnimationView
import com.tordavan.chatgirlfriend.R
import views.ViewLookup

object VallaLix2BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentVallaLix2Binding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVallaLix2Binding {
        val view = inflater.inflate(R.layout.fragment_generate_ai_girl_2, parent, false)
        // When attaching, parent must be non-null or the !! throws.
        if (attachToParent) {
            parent!!.addView(view)
        }

        var missingId = R.id.background_image_view
        if (ViewLookup.findChildViewById<ImageView>(view, R.id.background_image_view) != null) {
            missingId = R.id.loading_lottie
            val loadingLottie = ViewLookup.findChildViewById<LottieAnimationView>(view, R.id.loading_lottie)
            if (loadingLottie != null) {
                missingId = R.id.percentage_text_view
                val percentageTextView = ViewLookup.findChildViewById<TextView>(view, R.id.percentage_text_view)
                if (percentageTextView != null) {
                    missingId = R.id.rvFeedback
                    val rvFeedback = ViewLookup.findChildViewById<RecyclerView>(view, R.id.rvFeedback)
                    if (rvFeedback != null) {
                        missingId = R.id.tvDescription
                        if (ViewLookup.findChildViewById<TextView>(view, R.id.tvDescription) != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewLookup.findChildViewById<TextView>(view, R.id.tvTitle)
                            if (tvTitle != null) {
                                // Reached only when all six lookups succeeded, and the root view
                                // must be a ConstraintLayout.
                                return FragmentVallaLix2Binding(
                                    view as ConstraintLayout,
                                    loadingLottie,
                                    percentageTextView,
                                    rvFeedback,
                                    tvTitle,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
