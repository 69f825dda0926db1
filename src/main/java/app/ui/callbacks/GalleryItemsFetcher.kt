/*
 * Collects the character's gallery flow and publishes it to the view model as two lists, main
 * photos at index 0 and achievements at index 1. collectLatest cancels work on an older emission
 * when a newer one arrives, and fetch keeps suspending for as long as the flow stays open.
 */
package app.ui.callbacks

import app.ads.PremiumAdsHelper
import com.tordavan.chatgirlfriend.domain.models.Categories
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.flow.collectLatest

class GalleryItemsFetcher(
    private val viewModel: GalleryVM,
    private val girlModel: AlvoRixModel,
    private val tag: String
) {
    suspend fun fetch() {
        PremiumAdsHelper.canShowAds()
        val getGirlFlow = viewModel.galleryUseCase.galleryRepository.saveGirl(girlModel, tag)
        // Items whose category matches neither tag are dropped from both lists.
        getGirlFlow.collectLatest { galleryItems ->
            val achievementsItemsArray = arrayListOf<GalleryItemModel>().apply {
                galleryItems.forEach {
                    if (it.category == Categories.CATEGORY_ACHIEVEMENTS.tag) {
                        add(it)
                    }
                }
            }
            val mainItemsArray = arrayListOf<GalleryItemModel>().apply {
                galleryItems.forEach {
                    if (it.category == Categories.CATEGORY_MAIN.tag) {
                        add(it)
                    }
                }
            }
            viewModel.checkFirstItemType(mainItemsArray)
            viewModel.checkFirstItemType(achievementsItemsArray)
            viewModel._galleryItems.value = arrayListOf(mainItemsArray, achievementsItemsArray)
        }

    }

}
