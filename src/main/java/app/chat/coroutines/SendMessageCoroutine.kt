/*
 * Sends one chat message: clears the input, stores the message through the repository, then hands
 * it to the view model with callbacks.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class SendMessageCoroutine(
    private val fragment: ChatFragment,
    private val message: String
) {


    suspend fun send() {
        fragment.binding.chatEditText.setText("")

        // Set before sending so DispatchFunction case 0 scrolls to the end when replies arrive.
        fragment.isFirstOpen = false
        fragment.viewModel.chatUseCase.repository.sendUserMessage(message)

        fragment.viewModel.sendUserMessage(
            ctx = fragment.requireContext(),
            messageText = message,
            onSuccess = EmptyResultSupplier(0),
            onAiMessage = DispatchFunction(fragment, 0),
            onError = ChatActionRunnable(fragment,1)
        )
    }
}
