package app.character.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads.PremiumAdsHelper
import app.config.RemoteConfig
import app.util.AppPreferences
import app.mapper.GirlModelMapper
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.domain.models.CharactersListForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.CharacterCreationOptionsModel
import app.domain.CharacterEntity
import app.injection.CharacterInteractor as CharactersUseCase
import app.injection.RemoteUserDataUpdater as RemoteUserDataUseCase
import usecase.SettingsEntity

class CreateCharacterViewModel(
    val userLevelUseCase: SettingsEntity,
    val remoteUserDataUseCase: RemoteUserDataUseCase,
    val getCharactersUseCase: CharactersUseCase,
    val characterMapper: GirlModelMapper,
    val moderationUseCase: CharacterEntity
) : ViewModel() {

    /**
     * Default draft with every trait at 5 and relationship FRIEND. resetAlvoRix builds the same
     * values, so both must change together.
     */
    var alvoRix = AlvoRixModel(0, "", "", false, "", "default", AlvoRixModel.RelationShip.FRIEND, 5, 5, 5, 5)

    /**
     * The remote config string is parsed again on every call. The result may be null, and callers
     * reach into it with safe calls.
     */
    fun loadCharactersList(): CharactersListForCreatingResponse? = Gson().fromJson(
        RemoteConfig.RemoteConfigReader.charactersForCreation,
        CharactersListForCreatingResponse::class.java
    )

    /**
     * The options of the gallery step, built on its first visit and kept here so the choices
     * survive going back and forth between the steps.
     */
    var galleryOptions: List<CharacterCreationOptionsModel> = emptyList()

    /**
     * Whether the user has premium, as the app's ads helper answers it.
     */
    fun isPremium(): Boolean = PremiumAdsHelper.canShowAds()

    /**
     * Publishes the saved user level again, so a screen shows the progress other screens saved.
     */
    fun refreshUserLevel() {
        userLevelUseCase.repository.unlockFlow.tryEmit(AppPreferences.PreferenceAccessor.getUserLevel())
    }

    fun resetAlvoRix() {
        alvoRix = AlvoRixModel(0, "", "", false, "", "default", AlvoRixModel.RelationShip.FRIEND, 5, 5, 5, 5)
    }

    /**
     * Whether a generated picture must stay hidden, as the moderation use case answers.
     */
    suspend fun isOutputImageBlocked(imageUrl: String): Boolean = moderationUseCase.isOutputImageBlocked(imageUrl)

    /**
     * Looks up the stored character of [baseUrl] off the main thread and hands it to [onFound] on
     * the main thread; nothing happens when it is not stored.
     */
    fun getCharacterByBaseUrl(baseUrl: String, onFound: (AlvoRixModel) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val character = getCharactersUseCase.getCharacterByImageUrl(baseUrl) ?: return@launch
            withContext(Dispatchers.Main) { onFound(character) }
        }
    }
}
