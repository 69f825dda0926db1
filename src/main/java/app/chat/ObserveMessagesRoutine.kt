/*
 * Watches the view model's message state while the fragment is at least started, and restarts
 * collection on each start. When messages finish loading, it empties the fragment's onboarding
 * messages and refreshes the adapter; every other state is ignored.
 */
package app.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

internal suspend fun observeMessagesRoutine(fragment: ChatFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.messagesState.collect { result ->
            when (result) {
                is LoadingMessagesState -> Unit
                is MessagesLoadedState -> {
                    fragment.onboardingMessages.clear()
                    fragment.refreshAdapter()
                }
                is ErrorState -> Unit
                else -> Unit
            }
        }
    }
}
