/*
 * Builds the gallery's image list by probing URLs under baseImageUrl and publishes it to the view
 * model. invoke first refreshes the use case. It then adds only the URLs GirlUtils reports
 * reachable, in this order: chat photos c1–c5 (skipped when character id is 5000), twelve
 * main-category images, then seven level images. The finished list goes into a local state flow
 * whose collector splits it by category and writes the result to itemsState. Collecting a
 * StateFlow never completes, so invoke stays suspended until its coroutine is cancelled.
 */
package app.gallery

import app.core.GirlUtils
import com.tordavan.chatgirlfriend.domain.models.Categories
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class GalleryItemLoader(
    private val viewModel: GalleryViewModel,
    private val character: AlvoRixModel,
    private val baseImageUrl: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        
            viewModel.caltaLiaUseCase.refresh()
        
            val itemsMain = MutableStateFlow(emptyList<GalleryItemModel>())
        
            val items = mutableListOf<GalleryItemModel>()
            // The list holds one tag, so this block runs once, with the CATEGORY_MAIN tag.
            listOf(Categories.CATEGORY_MAIN.tag).forEach { categoryTag: String ->
                if (character.id != 5000) {
                    for (i in 1..5) {
                        // For i = 3 this gives baseImageUrl followed by "c3.jpg"; chat photos are
                        // tagged with the main category, so they land in the main list.
                        val imageUrlChatPhoto = "${baseImageUrl}c$i.jpg"
                        if (GirlUtils.isUrlReachable(imageUrlChatPhoto)) {
                            //chat photos
                            items.add(
                                GalleryItemModel(
                                    imageUrl = imageUrlChatPhoto,
                                    imageType = GalleryItemModel.ImageType.CHAT_PHOTO,
                                    category = categoryTag
                                )
                            )
                        }
                    }
                }
                // Only slots 11 and 12 carry flags: slot 11 sets isShortSurth and slot 12 sets
                // isSurthTextToShow, and either flag appears only if that URL is reachable.
                for (i in 1..12) {
                    // The URL is the base, then the category tag, then the index, e.g. the tag
                    // followed by "7.jpg" for i = 7.
                    val imageUrl = "$baseImageUrl$categoryTag$i.jpg"
                    if (GirlUtils.isUrlReachable(imageUrl)) {
                        //free
                        if (categoryTag == "") {
                            items.add(
                                GalleryItemModel(
                                    imageUrl = imageUrl,
                                    imageType = GalleryItemModel.ImageType.FREE,
                                    category = categoryTag,
                                    isSurthTextToShow = i == 12,
                                    isShortSurth = i == 11
                                )
                            )
                        } else {
                            items.add(
                                GalleryItemModel(
                                    imageUrl = imageUrl,
                                    imageType = GalleryItemModel.ImageType.FREE,
                                    category = categoryTag,
                                    isSurthTextToShow = i == 12,
                                    isShortSurth = i == 11
                                )
                            )
                        }
                    }
                }
            }
        
            //level achievements
            for (i in 1..7) {
                // For level 4 this gives baseImageUrl followed by "l4_1.jpg", and the item records
                // levelAchieved = 4.
                val imageUrlLevel = "${baseImageUrl}l${i}_1.jpg"
                if (GirlUtils.isUrlReachable(imageUrlLevel)) {
                    items.add(
                        GalleryItemModel(
                            imageUrl = imageUrlLevel,
                            imageType = GalleryItemModel.ImageType.LEVEL_ACHIEVED,
                            category = Categories.CATEGORY_ACHIEVEMENTS.tag,
                            levelAchieved = i
                        )
                    )
                }
            }
        
            // Assigning here emits the list once to the collector below.
            itemsMain.value = items
        
            // Split the loaded items into main and achievement lists for the view state
            itemsMain.collectLatest { list ->
        
                val levelItems = list.filter { item -> item.category == Categories.CATEGORY_ACHIEVEMENTS.tag }
                // Items are routed by tag alone, so an item whose tag is neither main nor
                // achievements appears in neither list.
                val nonLevelItems = list.filter { item -> item.category == Categories.CATEGORY_MAIN.tag }
        
                // Each list is logged before publishing, main first, then achievements.
                viewModel.logFirstItemType(nonLevelItems)
                viewModel.logFirstItemType(levelItems)
        
                // The outer list's index 0 holds the main items and index 1 the achievement items.
                viewModel.itemsState.value = listOf(nonLevelItems, levelItems)
        
            }
        
    }
}
