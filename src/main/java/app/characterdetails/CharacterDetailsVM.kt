package app.characterdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.CharacterInteractor
import app.injection.ChatInteractor
import app.progress.CreatedGirlsRepository
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Exposes both repositories so the delete coroutines can reach them.
 */
class CharacterDetailsVM(
    val charactersUseCase: CharacterInteractor,
    val chatUseCase: ChatInteractor
) : ViewModel() {

    /** Whether the shown character is marked as a favourite; false until it is set. */
    val isFavouriteSF = MutableStateFlow(false)

    /** The user's stored girls, read once per collection off the main thread. */
    fun getMyGirls(): Flow<List<AlvoRixModel>> = flow {
        emit((charactersUseCase.getCharactersRepository as CreatedGirlsRepository).getAllGirls())
    }.flowOn(Dispatchers.IO)

    /**
     * The popup menu of the details screen: deletes the character or its chat off the main
     * thread. Returns whether the item was handled.
     */
    fun onMenuItemClick(itemId: Int, character: AlvoRixModel): Boolean {
        when (itemId) {
            R.id.deleteCharacter -> viewModelScope.launch(Dispatchers.IO) {
                charactersUseCase.deleteCharacter(character)
            }
            R.id.deleteChat -> viewModelScope.launch(Dispatchers.IO) {
                chatUseCase.deleteMessage(character.id)
            }
            else -> return false
        }
        return true
    }
}
