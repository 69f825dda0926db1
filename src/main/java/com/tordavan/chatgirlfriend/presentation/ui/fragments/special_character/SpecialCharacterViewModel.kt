package com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character

import app.mapper.GirlModelMapper
import usecases.CharactersUseCase
import usecases.RemoteUserDataUseCase
import usecase.SettingsEntity

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SpecialCharacterViewModel(
    private val characterMapper: GirlModelMapper,
    val remoteUserDataUseCase: RemoteUserDataUseCase,
    private val userLevelUseCase: SettingsEntity,
    private val getCharactersUseCase: CharactersUseCase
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
     * NoOpEvent is the only event defined.
     */
    sealed class UiEvent
    object NoOpEvent : UiEvent()
}
