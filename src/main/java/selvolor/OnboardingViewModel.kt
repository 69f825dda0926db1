package selvolor

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.PremiumAdsHelper
import app.config.AppDataPrefs
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.injection.CharacterInteractor as CharactersUseCase
import app.injection.GalleryInteractor as GalleryUseCase
import app.injection.ImagesForCreationHolder as ImagesForCreationUseCase
import usecase.SettingsEntity

class OnboardingViewModel(
    val useCase: CharactersUseCase,
    val preferences: AppDataPrefs,
    val imagesForCreationUseCase: ImagesForCreationUseCase,
    val getCharactersUseCase: CharactersUseCase,
    galleryUseCase: GalleryUseCase,
    val userLevelUseCase: SettingsEntity
) : ViewModel() {
    val characters = MutableStateFlow<List<AlvoRixModel>>(emptyList())
    val state = MutableStateFlow<UiState>(UiState.Idle)

    /**
     * The girl picked on the choose-girl screen; null until one is picked.
     */
    val selectedGirlId = MutableStateFlow<Int?>(null)


    /**
     * This draft is edited during onboarding, and saveGirl persists whatever it holds at that
     * moment.
     */
    var alvoRix: AlvoRixModel = AlvoRixModel(
        id = 0,
        imageUrl = "",
        name = "",
        beachGallery = false,
        level = "",
        avatarUrl = "default",
        relationship = AlvoRixModel.RelationShip.FRIEND,
        flirty = 5,
        emotional = 5,
        optimistic = 5,
        gentle = 5
    )


    init {
        // Both loads run on the IO dispatcher and are cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // getCharacters runs in its own coroutine, not ordered against loadCharacters. Its
                // exceptions escape this try, which only logs loadCharacters failures.
                viewModelScope.launch(Dispatchers.IO) {
                    getCharacters()
                }
                getCharactersUseCase.repository.loadCharacters()
            } catch (e: Exception) {
                Log.d("SelectCharacterTag", "${e.message}")
            }

        }
    }

    fun isPremium(): Boolean = PremiumAdsHelper.canShowAds()

    /**
     * Loads the girls list again (getCharacters) off the main thread.
     */
    fun loadGirls() {
        viewModelScope.launch(Dispatchers.IO) { getCharacters() }
    }

    /**
     * Publishes the stored user level when none is published yet, so the XP observers of the
     * screen get the user's progress.
     */
    fun loadUserProgress() {
        val unlockFlow = userLevelUseCase.repository.unlockFlow
        if (unlockFlow.replayCache.isEmpty()) {
            unlockFlow.tryEmit(AppPreferences.PreferenceAccessor.getUserLevel())
        }
    }

    /**
     * Picks the girl with [girlId]: the draft takes her avatar and picture folder. An id not in
     * the list only records the pick.
     */
    fun selectGirl(girlId: Int) {
        selectedGirlId.value = girlId
        characters.value.firstOrNull { it.id == girlId }?.let { girl ->
            alvoRix.avatarUrl = girl.avatarUrl
            alvoRix.imageUrl = girl.imageUrl
        }
    }

    /**
     * State is Idle until getCharacters starts, then Loading, then Loaded once the list is set.
     */
    sealed class UiState {
        object Idle: UiState()
        object Loading: UiState()
        object Loaded: UiState()
    }
}
