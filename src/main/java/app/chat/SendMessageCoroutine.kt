/*
 * Reacts to each ChatEvent of a text send. MessageSent appends an entry with an empty question and
 * the character's avatar, then publishes a MessageListState. Success writes the reply into the
 * last entry, passes the list to messageExchangePreference, saves that entry and publishes
 * NormalMessagesState. ErrorEvent drops the last entry, so Success and ErrorEvent both act on
 * whatever MessageSent appended.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import app.response.ChatEvent
import app.response.ErrorEvent
import app.response.Success
import app.response.MessageSent
import app.core.RemoteConfig
import kotlinx.coroutines.launch

class SendMessageCoroutine(
    private val viewModel: ChatViewModel,
    private val messageExchangePreference: (List<MessageModel>) -> Unit,
) : suspend (ChatEvent) -> Unit {

    override suspend fun invoke(value: ChatEvent) {
        when (value) {
            MessageSent -> {
                viewModel.messages.add(
                    MessageModel(
                        question = "",
                        isMatch = false,
                        imageUrl = viewModel.character.avatarUrl,
                    )
                )
                viewModel.messagesState.value = MessageListState(viewModel.messages)
            }

            is Success -> {
                val lastMessage = viewModel.messages.last()
                lastMessage.message = value.response
                messageExchangePreference(viewModel.messages)
                viewModel.messages.lastOrNull()?.let {
                    viewModel.appSessionViewModel.save(viewModel.character.id.toLong(), it)
                }
                // An image message, with no gift name, is also requested only when the remote
                // selfie cost is exactly 1.
                if (RemoteConfig.sendSelfieToChatCost == 1L) {
                    viewModel.viewModelScope.launch(
                        block = SendImageMessageRoutine(
                            viewModel,
                            "",
                            messageExchangePreference,
                            null,
                            NoOpLambda.noOpThird,
                        ),
                    )
                }
                viewModel.messagesState.value = NormalMessagesState(viewModel.messages)
            }

            is ErrorEvent -> {
                // ErrorState is published and then replaced at once by the trimmed list; when
                // messages is empty, lastOrNull gives null and nothing is removed.
                viewModel.messagesState.value = ErrorState
                viewModel.messages.remove(viewModel.messages.lastOrNull())
                viewModel.messagesState.value = NormalMessagesState(viewModel.messages)
            }

            else -> {}
        }
    }
}
