/*
 * Finds the three views a feedback card needs, namely stars, tvFeedback and tvName, and wraps them
 * in a MultiRootBinding. The lookups run in that order, and each one runs only if the one before
 * it succeeded. missingId always holds the id being searched for, so the thrown exception names
 * the first view that is absent. The root view must be a ConstraintLayout.
 */
package app.onboarding2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.MultiRootBinding
import com.tordavan.chatgirlfriend.R
import androidx.recyclerview.widget.RecyclerView
import views.ViewLookup

class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: MultiRootBinding

    init {
        var missingId = R.id.stars
        val stars = ViewLookup.findChildViewById<ImageView>(itemView, R.id.stars)
        var tvFeedback: TextView? = null
        var tvName: TextView? = null
        if (stars != null) {
            missingId = R.id.tvFeedback
            tvFeedback = ViewLookup.findChildViewById<TextView>(itemView, R.id.tvFeedback)
            if (tvFeedback != null) {
                missingId = R.id.tvName
                tvName = ViewLookup.findChildViewById<TextView>(itemView, R.id.tvName)
            }
        }
        // Failing here stops a holder from being built with a missing view.
        if (stars == null || tvFeedback == null || tvName == null) {
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = MultiRootBinding(itemView as ConstraintLayout, stars, tvFeedback, tvName, 1)
    }
}
