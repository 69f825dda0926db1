package app.ui.callbacks

import app.binding.ProfileBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment

/**
 * Refreshes gallery view data and scrolls the view back to the top.
 */
suspend fun refreshDataAndScroll(fragment: GalleryFragment) {
    fragment.viewModel.copyGalleryItems()
    // A null or empty snapshot changes nothing, including the scroll position. characterIndex must
    // index into the new list.
    fragment.viewModel.galleryItemsReadOnly.stateFlow.value.let { items ->
        if (!items.isNullOrEmpty()) {
            fragment.galleryItems = items
            fragment.submitGalleryItems(fragment.galleryItems[fragment.characterIndex])
            (fragment.binding as ProfileBinding).scrollView.smoothScrollTo(0, 0)
        }
    }
}
