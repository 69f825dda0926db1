/*
 * Applies one chat-service result during onboarding. A success fills the last message, which is
 * expected to be the waiting bot placeholder, with the reply and a random localized closing line,
 * then stores it and publishes the loaded state. An error only publishes the error state and
 * leaves the placeholder in the list. Both outcomes clear the loading flag, and any other result
 * changes nothing.
 */
package app.chat

import android.content.Context
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.presentation.utils.OnboardingEndMessages
import app.response.ChatEvent
import app.response.ErrorEvent
import app.response.Success

internal suspend fun onboardingMessageRoutine(viewModel: ChatViewModel, result: ChatEvent, onMessagesUpdated: (MutableList<MessageModel>) -> Unit, context: Context) {
    when (result) {
        is Success -> {
            viewModel.freeMessageUseCase.getFreeMessageRepositoryInstance().decrementAndGetFreeMessages(viewModel.character.id)
            viewModel.messages.last().message = result.response
            // random() picks one string resource id from the list, and getString resolves it
            // through the given context.
            val tail = context.getString(OnboardingEndMessages.onboardingEndMessages.random())
            viewModel.messages.last().onboardingMessage = tail
            onMessagesUpdated(viewModel.messages)
            viewModel.chatUseCase.insertMessage(viewModel.character.id.toLong(), viewModel.messages.last())
            viewModel.messagesState.value = MessagesLoadedState(viewModel.messages)
            viewModel.isLoading = false
        }
        is ErrorEvent -> {
            viewModel.messagesState.value = ErrorState
            viewModel.isLoading = false
        }
        else -> Unit
    }
}
