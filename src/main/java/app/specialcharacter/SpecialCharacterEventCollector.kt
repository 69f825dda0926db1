/*
 * Turns purchase results into view-model events. A loading state emits LoadingEvent. A failure
 * first updates the user's rubies for the character and then emits an error event. Every other
 * state is ignored.
 */
package app.specialcharacter

import app.response.FailureResult
import app.response.IdleState
import app.response.LoadingState
import app.response.ResultState
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel.NoOpEvent as LoadingEvent
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel.ShowErrorEvent
import kotlinx.coroutines.flow.FlowCollector

class SpecialCharacterEventCollector(
    private val viewModel: SpecialCharacterViewModel,
    private val characterId: Int
) : FlowCollector<ResultState> {
    override suspend fun emit(value: ResultState) {
        when (value) {
            is LoadingState -> viewModel.eventChannel.tryEmit(LoadingEvent)
            is FailureResult -> {
                viewModel.remoteUserDataUseCase.updateUserRubies(characterId)
                // Because the ruby update runs first, the error event is sent only after that
                // suspending call returns.
                viewModel.eventChannel.tryEmit(ShowErrorEvent())
            }
            is IdleState -> Unit
            else -> Unit
        }
    }
}
