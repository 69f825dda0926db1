package app.characterdetails

import androidx.lifecycle.ViewModel
import usecase.CharactersUseCase
import usecase.ChatRepository

/**
 * Exposes both repositories so the delete coroutines can reach them.
 */
class CharacterDetailsVM(
    val charactersUseCase: CharactersUseCase,
    val chatUseCase: ChatRepository
) : ViewModel()
