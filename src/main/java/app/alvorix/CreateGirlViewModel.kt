/*
 * Holds the creation screen's state: avatars holds the URL list and hudState the loading
 * indicator, both written by loadAvatars, while girl is the mutable character that saveGirl later
 * stores. Construction launches startup on the IO dispatcher, and startup starts the avatar load.
 */
package app.alvorix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppPrefs
import app.injection.CharacterInteractor
import app.injection.GalleryInteractor
import app.injection.ImagesForCreationHolder
import app.injection.InterstitialAdLoader
import app.injection.PaywallManager
import app.domain.RewardAdLoader
import app.injection.UserLevelManager
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateGirlViewModel constructor(
    val useCase: CharacterInteractor,
    val caltaLiaUseCase: PaywallManager,
    rewardAdUseCase: RewardAdLoader,
    val preferences: AppPrefs,
    val imagesForCreationUseCase: ImagesForCreationHolder,
    interstitialAdUseCase: InterstitialAdLoader,
    val getCharactersUseCase: CharacterInteractor,
    galleryUseCase: GalleryInteractor,
    userLevelUseCase: UserLevelManager,
) : ViewModel() {

    val avatars = MutableStateFlow<List<String>>(emptyList())
    val hudState = MutableStateFlow<HudState>(HudState.READY)

    /**
     * Starts with empty text fields, style "default", a FRIEND relationship and four numeric
     * values of 5, and is changed before saveGirl inserts it.
     */
    var girl: AlvoRixModel = AlvoRixModel(
        0,
        "",
        "",
        false,
        "",
        "default",
        AlvoRixModel.RelationShip.FRIEND,
        5,
        5,
        5,
        5
    )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            startup()
        }
    }

    /**
     * Runs loadLastCharacter on IO within the ViewModel's coroutine context and returns its result
     * to the caller.
     */
    suspend fun fetchCreationCount() = withContext(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        loadLastCharacter()
    }
}
