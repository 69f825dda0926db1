/*
 * Clears the input field, resets the fragment's loading flag and passes the text to the view model
 * with a no-op counter and the fragment's timer.
 */
package app.chat

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

internal suspend fun sendUserMessageRoutine(fragment: ChatFragment, userText: String) {
    fragment.getBinding().inputEditText.setText("")
    fragment.isLoading = false
    fragment.viewModel.handleUserMessage(
        context = fragment.requireContext(),
        userInput = userText,
        incrementMessageCount = { },
        startTimer = fragment::startTimer
    )
}
