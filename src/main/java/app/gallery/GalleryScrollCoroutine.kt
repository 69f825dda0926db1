/*
 * Regroups the items, shows the selected category's items and then smoothly scrolls the main
 * scroll view back to its origin.
 */
package app.gallery

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment

internal suspend fun GalleryFragment.scrollAfterLoad() {
    viewModel.regroupItems()
    if (!viewModel.items.value.isNullOrEmpty()) {
        items = viewModel.items.value
        updateItems(items[selectedCategoryIndex])
        // Scroll back to the top
        val scrollView = binding.mainScrollView
        // Scrolling by the negated offsets lands on 0,0; at scrollY 300 it scrolls by -300.
        scrollView.smoothScrollBy(
            0 - scrollView.scrollX,
            0 - scrollView.scrollY,
        )
    }
}
