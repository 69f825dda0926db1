/*
 * Regroups the view model's items and, if the result is not empty, stores it and shows the
 * selected category's items.
 */
package app.gallery

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment

internal suspend fun GalleryFragment.loadGallery() {
    viewModel.regroupItems()
    if (viewModel.items.value.isNotEmpty()) {
        items = viewModel.items.value
        updateItems(items[selectedCategoryIndex])
    }
}
