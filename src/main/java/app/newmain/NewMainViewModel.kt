package app.newmain

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppDataPrefs
import app.injection.CharacterInteractor
import app.injection.ChatInteractor
import app.injection.PaywallManager
import app.newmain.actions.MainScreenOpenedFirstAction
import app.newmain.actions.MainScreenOpenedSecondAction
import app.progress.CreatedGirlsRepository
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The home screen's state: the user's characters (newest first), the loading flag and the flags
 * the daily-bonus and current-tasks dialogs set while they are shown. Shared with those dialogs
 * through the activity.
 */
class NewMainViewModel(
    val charactersUseCase: CharacterInteractor,
    val chatUseCase: ChatInteractor,
    val subscriptionUseCase: PaywallManager,
    val appDataPrefs: AppDataPrefs,
    val application: Application,
) : ViewModel() {

    /** The characters shown in the carousel, newest first. */
    val characterList = MutableStateFlow<List<AlvoRixModel>>(emptyList())
    val characters: StateFlow<List<AlvoRixModel>> get() = characterList
    val items: StateFlow<List<AlvoRixModel>> get() = characterList

    /** True while the characters are being read. */
    val loading = MutableStateFlow(false)

    /** Set by the daily-bonus dialogs while one is shown. */
    val isDialogShown = MutableStateFlow(false)

    /** Set by the current-tasks dialog while it is shown. */
    val isDialogAppeared = MutableStateFlow(false)

    /** The status flow of the last greeting request, see [openAIRequest]. */
    var openAIStatus: StateFlow<*>? = null
        private set

    private val charactersRepository: CreatedGirlsRepository
        get() = charactersUseCase.getCharactersRepository as CreatedGirlsRepository

    /** Reads the stored characters again. */
    fun refreshData() = reloadCharacters()

    fun reloadCharacters() {
        viewModelScope.launch(Dispatchers.IO) {
            loading.value = true
            try {
                characterList.value = charactersRepository.getAllGirls().asReversed()
            } finally {
                loading.value = false
            }
        }
    }

    /** The user's stored characters, in stored order. */
    fun loadCharacters(): List<AlvoRixModel> = charactersRepository.getAllGirls()

    fun deleteCharacter(character: AlvoRixModel) {
        viewModelScope.launch(Dispatchers.IO) {
            charactersUseCase.deleteCharacter(character)
            characterList.value = charactersRepository.getAllGirls().asReversed()
        }
    }

    fun deleteChat(character: AlvoRixModel) {
        viewModelScope.launch(Dispatchers.IO) { chatUseCase.deleteMessage(character.id) }
    }

    /** Whether the user's stored characters include [character]. */
    fun checkCharacterExistForThisUser(character: AlvoRixModel): Boolean =
        charactersUseCase.getCharacterById(character.id) != null

    fun addCharacterExistForThisUser(character: AlvoRixModel) {
        charactersUseCase.insertCharacter(character)
        characterList.value = listOf(character) + characterList.value.filter { it.id != character.id }
    }

    /** Whether the on-device moderation blocks the image at [imageUrl] as an output image (off the main thread). */
    fun isOutputImageBlocked(imageUrl: String): Boolean = app.domain.CharacterEntity().isOutputImageBlocked(imageUrl)

    /** The first opening of the home screen greets with the default character. */
    suspend fun handleFirstMainScreenOpen() = MainScreenOpenedFirstAction(this).run()

    /** Every fifth opening greets with a random stored character. */
    suspend fun handleRepeatedMainScreenOpen() = MainScreenOpenedSecondAction(this).run()

    /**
     * Asks the chat backend for a greeting from [character]; [isFirstOpen] tells the first
     * opening of the home screen from the later ones. The request's status is kept in
     * [openAIStatus].
     */
    fun openAIRequest(character: AlvoRixModel, isFirstOpen: Boolean) {
        val prompt = if (isFirstOpen) "Hi ${character.name}!" else "Hi ${character.name}, I'm back!"
        openAIStatus = chatUseCase.sendChatWithGpt(listOf(MessageModel(message = prompt, sentByUser = true)))
    }
}
