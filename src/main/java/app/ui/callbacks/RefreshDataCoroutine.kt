/*
 * After the view model copies its gallery items, a non-empty list replaces the fragment's
 * galleryItems and the list at characterIndex is submitted for display. An empty list changes
 * nothing.
 */
package app.ui.callbacks

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment

/**
 * Refreshes gallery view data.
 */
suspend fun refreshData(fragment: GalleryFragment) {
    fragment.viewModel.copyGalleryItems()
    fragment.viewModel.galleryItems.value.let { items ->
        if (items.isNotEmpty()) {
            fragment.galleryItems = items
            GalleryFragment.submitGalleryItems(fragment, fragment.galleryItems[fragment.characterIndex])
        }
    }
}
