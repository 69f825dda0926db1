/*
 * Looks up a tag row's background image and label once per holder and stores them in binding for
 * TagAdapter.onBindViewHolder. Row clicks go to an ActionClickListener that is given this holder
 * and the adapter.
 */
package app.gallery2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.ActionClickListener
import app.ui.binding.AdContainerBinding
import com.tordavan.chatgirlfriend.R
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class TagViewHolder(adapter: TagAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: AdContainerBinding

    init {
        // Looks up the child views; the id of the first missing one is reported.
        var id = R.id.img_bg
        val imgBg = ViewBindings.findChildViewById<View>(itemView, R.id.img_bg) as ImageView?
        var tvTag: TextView? = null
        if (imgBg != null) {
            id = R.id.tv_tag
            tvTag = ViewBindings.findChildViewById<View>(itemView, R.id.tv_tag) as TextView?
        }
        if (imgBg == null || tvTag == null) {
            val resourceName = itemView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = AdContainerBinding(itemView as ConstraintLayout, imgBg, tvTag, 1)
        itemView.setOnClickListener(ActionClickListener(3, this, adapter))
    }

    companion object {
        const val viewType: Int = 0
    }
}
