/*
 * Rebuilds the gallery's category tabs and shown items whenever a new grouped item list arrives.
 * Outer list index i stands for the category whose ordinal is i, so each present index adds that
 * category to the fragment's categories once. The tag adapter is then refilled and the selected
 * category's items are shown. Finally it saves a TomorrowGalleryEntity built from the character
 * id, the first category's tag and today's day of year. An empty list returns before any of this.
 */
package app.gallery

import android.view.View
import app.db.TomorrowGalleryEntity
import com.tordavan.chatgirlfriend.domain.models.Categories
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import java.util.Calendar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun GalleryFragment.updateCategories(items: List<List<GalleryItemModel>>) {
    if (items.isEmpty()) {
        return
    } else {
        repeat(items.size) { index ->
            this.items = items
            // The contains checks keep repeated updates from adding the same tab twice.
            if (index == Categories.CATEGORY_ACHIEVEMENTS.ordinal) {
                if (!categories.contains(Categories.CATEGORY_ACHIEVEMENTS)) {
                    categories.add(Categories.CATEGORY_ACHIEVEMENTS)
                }
            } else if (index == Categories.CATEGORY_MAIN.ordinal) {
                if (!categories.contains(Categories.CATEGORY_MAIN)) {
                    categories.add(Categories.CATEGORY_MAIN)
                }
            }
        }
        categoryAdapter.tags.clear()
        categoryAdapter.tags.addAll(categories)
        categoryAdapter.notifyDataSetChanged()
        // Assumes selectedCategoryIndex is within the new list's size.
        updateItems(items[selectedCategoryIndex])

        adapter.notifyDataSetChanged()
        binding.loadingAnimation.visibility = View.GONE

        // Only for a non-subscriber on the first tab with items: with 5 items the last one, index
        // 4, is used; with 3 items index 0 is used.
        if (items[selectedCategoryIndex].isNotEmpty() && selectedCategoryIndex == 0 && !viewModel.subscriptionUseCase.isSubscribed()) {
            val itemToOpen = items[selectedCategoryIndex]
            val url =
                if (itemToOpen.size >= 4) itemToOpen[itemToOpen.size - 1].imageUrl else itemToOpen[0].imageUrl
            viewModel.isOpenedFromReward(url)
        }
    }
    setupCategoryAdapter()
    categoryAdapter.tags.clear()
    categoryAdapter.tags.addAll(categories)
    categoryAdapter.notifyDataSetChanged()
    categoryAdapter.notifyDataSetChanged()
    // Runs in its own coroutine on the view lifecycle, so this function does not wait for the
    // scroll's delay.
    viewLifecycleOwner.lifecycleScope.launch {
        scrollToSavedPosition()
    }

    val myEntity: TomorrowGalleryEntity = TomorrowGalleryEntity(
        character.id,
        "${character.id}_${categories[0].tag}",
        Calendar.getInstance()
            .get(Calendar.DAY_OF_YEAR)
    )
    viewModel.saveOpenTomorrowGallery(myEntity)
}
