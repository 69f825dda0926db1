package com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character

import app.mapper.GirlModelMapper
import app.injection.CharacterInteractor as CharactersUseCase
import app.injection.RemoteUserDataUpdater as RemoteUserDataUseCase
import usecase.SettingsEntity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.UserLevelManager
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SpecialCharacterViewModel(
    val characterMapper: GirlModelMapper,
    val remoteUserDataUseCase: RemoteUserDataUseCase,
    val userLevelUseCase: SettingsEntity,
    val getCharactersUseCase: CharactersUseCase
) : ViewModel() {

    /**
     * Emitting never suspends: with no replay, collectors that aren't subscribed miss events, and
     * a slow collector keeps only the newest pending one.
     */
    val eventChannel =
        MutableSharedFlow<UiEvent>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Stores the unlocked character locally, records its id among the user's special characters
     * in Firestore, counts it as a created chat for the levels and hands the stored row to
     * [onUnlocked] on the main thread (null when it cannot be read back).
     */
    fun unlockCharacter(response: CharacterForCreatingResponse, onUnlocked: (AlvoRixModel?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            getCharactersUseCase.insertCharacter(characterMapper.fromResponse(response))
            remoteUserDataUseCase.updateUserRubies(response.id)
            UserLevelManager(userLevelUseCase.repository).onChatCreated()
            val stored = getCharactersUseCase.getCharacterById(getCharactersUseCase.countCharacters() ?: 0)
            withContext(Dispatchers.Main) { onUnlocked(stored) }
        }
    }

    /**
     * NoOpEvent makes the screen hide its spinner and show the error toast (SpecialCharacterLambda);
     * ShowErrorEvent follows a failed purchase.
     */
    sealed class UiEvent
    object NoOpEvent : UiEvent()

    /**
     * A purchase failed; the screen shows its error again (SpecialCharacterEventCollector).
     */
    class ShowErrorEvent : UiEvent()
}
