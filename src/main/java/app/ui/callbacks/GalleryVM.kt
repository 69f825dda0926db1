package app.ui.callbacks

import androidx.lifecycle.ViewModel
import app.domain.CharacterEntity
import app.domain.CharactersUseCase
import app.domain.GalleryUseCase
import app.domain.RemoteUserDataUseCase
import usecase.SettingsEntity
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GalleryVM(
    val galleryUseCase: GalleryUseCase,
    getCharactersUseCase: CharactersUseCase,
    val userLevelUseCase: SettingsEntity,
    val remoteUserDataUseCase: RemoteUserDataUseCase,
    val moderationUseCase: CharacterEntity,
) : ViewModel() {

    /**
     * Each inner list is one category. GalleryItemsFetcher puts main at 0 and achievements at 1.
     * The outer list starts empty.
     */
    val _galleryItems: MutableStateFlow<List<List<GalleryItemModel>>> =
        MutableStateFlow(listOf())
    val galleryItems = _galleryItems.asStateFlow()

    val watchAdState: MutableStateFlow<List<Any>> = MutableStateFlow(listOf())

    fun copyGalleryItems() {
        // New outer and inner lists are built, but they hold the same item instances. The items
        // are not copied.
        val copyNewArrayList = galleryItems.value.toMutableList().map { it.map { it } }


        _galleryItems.value = copyNewArrayList
    }

    suspend fun showWatchAdIfNeeded(tag: String) {
        // Holds at most one element and is empty when fetchGirl returns null.
        watchAdState.value = listOfNotNull(galleryUseCase.repository.fetchGirl(tag))
    }

    fun checkFirstItemType(mainItemsArray: ArrayList<GalleryItemModel>) {
        try {
            if(mainItemsArray.isNotEmpty()) {
                val firstItemType = mainItemsArray.first().type
                if (firstItemType != GalleryItemModel.ImageType.PAID) {
                }

            }
        } catch (e: Exception) {
        }
    }


}
