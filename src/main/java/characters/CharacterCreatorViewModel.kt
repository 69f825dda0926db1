/*
 * Holds the draft and the use cases for the character-creation flow. girlModel is the editable
 * draft that the create continuation cleans and saves, the character list is parsed from remote
 * config on demand, and the paywall outcome is kept for the flow to read.
 */
package characters

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.domain.models.CharactersListForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import app.config.RemoteConfig
import mapping.GirlMapper
import app.injection.CharacterInteractor
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import app.injection.UserLevelManager

class CharacterCreatorViewModel(
    val characterMapper: GirlMapper,
    val caltaLiaUseCase: PaywallManager,
    val getCharactersUseCase: CharacterInteractor,
    val remoteUserDataUseCase: RemoteUserDataUpdater,
    val userLevelUseCase: UserLevelManager
) : ViewModel() {

    var girlModel = AlvoRixModel(0, "", "", false, "", "default", AlvoRixModel.RelationShip.FRIEND, 5, 5, 5, 5)

    fun loadCharactersResponse(): CharactersListForCreatingResponse? {
        val jsonText = RemoteConfig.RemoteConfigReader.charactersForCreation
        // Parses the remote JSON again on each call; the result is nullable, so callers use safe
        // calls.
        return Gson().fromJson(jsonText, CharactersListForCreatingResponse::class.java)
    }

    /**
     * Whether premium was bought on the customization paywall the creator flow opened.
     */
    var isCustomizationPurchased = false

    /**
     * Takes the customization paywall's outcome, then lets the paywall close ([onDone]).
     */
    fun onPaywallResult(isPurchased: Boolean, onDone: () -> Unit) {
        isCustomizationPurchased = isPurchased
        // The flag is set before onDone runs, so code run from the callback already sees the
        // outcome.
        onDone()
    }

    fun resetGirlModel() {
        // These values must match the initializer's defaults so that a reset draft equals a fresh
        // one.
        girlModel = AlvoRixModel(0, "", "", false, "", "default", AlvoRixModel.RelationShip.FRIEND, 5, 5, 5, 5)
    }
}
