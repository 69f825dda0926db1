/*
 * Holds gallery state for the screen as StateFlows and routes loading and open-tomorrow writes to
 * small fetcher classes that call the gallery repository. fetchGalleryItems runs
 * GalleryItemsFetcher in viewModelScope, which writes _galleryItems, so that collection is
 * cancelled when the view model is cleared. galleryItems is the read-only view of the same state.
 */
package app.ui.callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dbo.OpenTomorrowGalleryDbo
import app.domain.CharacterEntity
import app.injection.CharacterInteractor
import app.injection.GalleryInteractor
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import kotlinx.coroutines.launch
import usecase.SettingsEntity
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GalleryVM(
    val galleryUseCase: GalleryInteractor,
    getCharactersUseCase: CharacterInteractor,
    val userLevelUseCase: SettingsEntity,
    val remoteUserDataUseCase: RemoteUserDataUpdater,
    val moderationUseCase: CharacterEntity,
    val subscriptionUseCase: PaywallManager,
) : ViewModel() {

    /**
     * Left public and mutable so GalleryItemsFetcher can write to it; once loaded, the outer list
     * is [main, achievements], and it is empty before that.
     */
    val _galleryItems: MutableStateFlow<List<List<GalleryItemModel>>> =
        MutableStateFlow(listOf())
    val galleryItems = _galleryItems.asStateFlow()

    /**
     * Empty when the repository has no record for the last checked tag; otherwise a single-element
     * list holding that record.
     */
    val watchAdState: MutableStateFlow<List<Any>> = MutableStateFlow(listOf())

    fun copyGalleryItems() {
        // Rebuilds the outer list and each inner list as new lists holding the same item objects.
        val copyNewArrayList = galleryItems.value.toMutableList().map { it.map { it } }


        _galleryItems.value = copyNewArrayList
    }

    suspend fun showWatchAdIfNeeded(tag: String) {
        watchAdState.value = listOfNotNull(galleryUseCase.galleryRepository.fetchGirl(tag))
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

    /** Run once when the view model is cleared. */
    val globalEventListeners = ArrayList<() -> Unit>()

    /**
     * Listeners run before super.onCleared, in the order they were added.
     */
    override fun onCleared() {
        globalEventListeners.forEach { it() }
        super.onCleared()
    }

    /** Loads the character's photos under [baseImageUrl] into [galleryItems], main at 0. */
    fun fetchGalleryItems(character: AlvoRixModel, baseImageUrl: String) {
        viewModelScope.launch { GalleryItemsFetcher(this@GalleryVM, character, baseImageUrl).fetch() }
    }

    /** [watchAdState] holds the record of [imageUrl] when it was already opened by a rewarded ad. */
    suspend fun isWatchAdNeeded(imageUrl: String) = showWatchAdIfNeeded(imageUrl)

    /**
     * Suspends until the repository write made by DateOpenPhotosFetcher returns.
     */
    suspend fun insertOpenTomorrowGallery(dbo: OpenTomorrowGalleryDbo) = DateOpenPhotosFetcher(this, dbo).fetch()

    /** The last open-tomorrow record of "<character id>_<category tag>", or null. */
    fun getLastOpenedDateForCategory(idWithCategory: String): OpenTomorrowGalleryDbo? =
        galleryUseCase.galleryRepository.getGirl(idWithCategory)

    /**
     * Delegates to the moderation entity; no caching is done here.
     */
    fun isOutputImageBlocked(imageUrl: String): Boolean = moderationUseCase.isOutputImageBlocked(imageUrl)

    /** The gallery is opened from the chat with [character], so going back returns to that chat. */
    fun startChat(fragment: GalleryFragment, character: AlvoRixModel) {
        fragment.navigateBack()
    }
}
