/*
 * Wraps one relationship row and binds its views on construction. It keeps a reference to the
 * adapter so binding code can read the current selection.
 */
package app.ui.relationship

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.R
import app.ui.binding.MultiRootBinding
import androidx.viewbinding.ViewBindings

class RelationshipViewHolder(val adapter: RelationshipAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val binding: MultiRootBinding

    /**
     * Looks up the background image and two text views in order, recording each id before its
     * lookup so the error names the first missing view. All three must exist and the root must be
     * a LinearLayout, or construction throws.
     */
    init {
        // Id of the view currently looked up; reported when it is missing
        var missingId = R.id.iv_bg
        var found: MultiRootBinding? = null
        val ivBg = ViewBindings.findChildViewById<View>(itemView, R.id.iv_bg) as ImageView?
        if (ivBg != null) {
            missingId = R.id.tv_present
            val tvPresent = ViewBindings.findChildViewById<View>(itemView, R.id.tv_present) as TextView?
            if (tvPresent != null) {
                missingId = R.id.tv_relationship
                val tvRelationship = ViewBindings.findChildViewById<View>(itemView, R.id.tv_relationship) as TextView?
                if (tvRelationship != null) {
                    found = MultiRootBinding(itemView as LinearLayout, ivBg, tvPresent, tvRelationship, 4)
                }
            }
        }
        binding = found
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(missingId)))
    }
}
