package com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character

import app.mapper.GirlModelMapper
import app.injection.CharacterInteractor as CharactersUseCase
import app.injection.RemoteUserDataUpdater as RemoteUserDataUseCase
import usecase.SettingsEntity

import androidx.lifecycle.ViewModel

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
