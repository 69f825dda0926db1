/*
 * Tells ListAdapter how to compare gallery items when a new list is submitted: identity by image
 * URL, content by equality.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel

object GalleryItemDiffCallback : DiffUtil.ItemCallback<GalleryItemModel>() {
    override fun areItemsTheSame(
        oldItem: GalleryItemModel,
        newItem: GalleryItemModel
    ): Boolean {
        // Items are matched by `imageUrl` alone, so two entries sharing a URL count as the same
        // item to DiffUtil.
        return oldItem.imageUrl == newItem.imageUrl
    }

    override fun areContentsTheSame(
        oldItem: GalleryItemModel,
        newItem: GalleryItemModel
    ): Boolean {
        // Relies on GalleryItemModel's `equals`. A change to any field it compares makes DiffUtil
        // rebind that row.
        return oldItem == newItem
    }
}
