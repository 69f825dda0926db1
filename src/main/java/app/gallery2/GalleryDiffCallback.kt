package app.gallery2

import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import i4.v_2

class GalleryDiffCallback : v_2() {
    // Compares the whole item
    override fun b(oldItem: Any, newItem: Any): Boolean {
        oldItem as GalleryItemModel
        newItem as GalleryItemModel
        return oldItem == newItem
    }

    // Compares items by their image URL
    override fun d(oldItem: Any, newItem: Any): Boolean {
        oldItem as GalleryItemModel
        newItem as GalleryItemModel
        // Two items with equal imageUrl match here even when their other fields differ.
        return oldItem.imageUrl == newItem.imageUrl
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every adapter.
         */
        val DIFF_CALLBACK = GalleryDiffCallback()
    }
}
