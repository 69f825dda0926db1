package app.ui.callbacks

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment

/**
 * Refreshes gallery view data and scrolls the view back to the top.
 */
suspend fun refreshDataAndScroll(fragment: GalleryFragment) {
    fragment.viewModel.copyGalleryItems()
    // A null or empty snapshot changes nothing, including the scroll position. characterIndex must
    // index into the new list.
    fragment.viewModel.galleryItems.value.let { items ->
        if (!items.isNullOrEmpty()) {
            fragment.galleryItems = items
            GalleryFragment.submitGalleryItems(fragment, fragment.galleryItems[fragment.characterIndex])
            fragment.binding.scrollView.smoothScrollTo(0, 0)
        }
    }
}
