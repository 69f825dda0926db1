/*
 * Handles each ChatEvent of a gift send. On Success it records the sent gift on an IO scope,
 * writes the response into the last message, passes the list on, persists and publishes it, then
 * launches SendImageMessageRoutine with the gift name. On ErrorEvent it clears isLoading and
 * publishes ErrorState, and other events are ignored.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import app.response.ChatEvent
import app.response.ErrorEvent
import app.response.Success
import app.progress.SentGiftsUpdater
import app.progress.LevelUnlockManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendGiftCoroutine(
    private val viewModel: ChatViewModel,
    private val giftName: String,
    private val messageExchangePreference: (List<MessageModel>) -> Unit,
) : suspend (ChatEvent) -> Unit {

    override suspend fun invoke(event: ChatEvent) {
        when (event) {
            is Success -> {
                // A fresh CoroutineScope on Dispatchers.IO has its own job, so this update is not
                // tied to viewModelScope's cancellation.
                CoroutineScope(Dispatchers.IO).launch(
                    block = SentGiftsUpdater(
                        viewModel.userLevelUseCase.userLevelRepository as LevelUnlockManager,
                        viewModel.character.level,
                        giftName,
                        viewModel.character.id,
                    ),
                )
                // Expects at least one message, because last() throws NoSuchElementException on an
                // empty list.
                val lastMessage = viewModel.messages.last()
                lastMessage.message = event.response
                messageExchangePreference(viewModel.messages)
                viewModel.appSessionViewModel.save(viewModel.character.id.toLong(), viewModel.messages.last())
                viewModel.messagesState.value = NormalMessagesState(viewModel.messages)
                viewModel.viewModelScope.launch(
                    block = SendImageMessageRoutine(
                        viewModel,
                        "",
                        messageExchangePreference,
                        giftName,
                        NoOpLambda.noOpFourth,
                    ),
                )
            }

            is ErrorEvent -> {
                viewModel.isLoading = false
                viewModel.messagesState.value = ErrorState
            }

            else -> {}
        }
    }
}
