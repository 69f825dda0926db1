/*
 * Tells RecyclerView's list differ which entries are the same item, matched by image URL, and
 * whether their content changed, by full equality. The differ then decides which rows to move or
 * rebind.
 */
package app.gallery2

import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import androidx.recyclerview.widget.DiffUtil

class GalleryDiffCallback : DiffUtil.ItemCallback<Any>() {
    // Compares the whole item
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as GalleryItemModel
        newItem as GalleryItemModel
        return oldItem == newItem
    }

    // Compares items by their image URL
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as GalleryItemModel
        newItem as GalleryItemModel
        return oldItem.imageUrl == newItem.imageUrl
    }

    companion object {
        /**
         * One shared instance serves as the adapter's diff callback.
         */
        val DIFF_CALLBACK = GalleryDiffCallback()
    }
}
