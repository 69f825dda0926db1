/*
 * Holds the dependencies that the top-level special-character actions reach through it, plus a
 * shared event flow.
 */
package app.specialcharacter

import androidx.lifecycle.ViewModel
import app.injection.CharacterInteractor
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import app.injection.UserLevelManager
import mapping.GirlMapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SpecialCharacterViewModel(
    val characterMapper: GirlMapper,
    val caltaLiaUseCase: PaywallManager,
    val getCharactersUseCase: CharacterInteractor,
    val remoteUserDataUseCase: RemoteUserDataUpdater,
    val userLevelUseCase: UserLevelManager,
) : ViewModel() {
    /**
     * No replay and a single drop-oldest slot mean tryEmit never fails, and events emitted while
     * no one collects are lost.
     */
    val events = MutableSharedFlow<com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
