/*
 * Assigns the character model to the fragment's view model and starts SetFirstMessageCoroutine in
 * viewModelScope. It passes the view model, the context, the model and a ChatFragmentCallbacks
 * built with kind 1.
 */
package app.chat.coroutines

import androidx.lifecycle.viewModelScope
import callbacks.ChatFragmentCallbacks
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.launch

class ChatStatesCoroutine(
    private val fragment: ChatFragment,
    private val model: AlvoRixModel
) {

    fun invokeSuspend() {
        fragment.viewModel.apply {
            val context = fragment.context
            val onFirstMessage = ChatFragmentCallbacks(fragment, 1)
            // Set before the launch, so it is already assigned when the block starts.
            this.character = model
            viewModelScope.launch(
                block = SetFirstMessageCoroutine(
                    this,
                    context,
                    model,
                    onFirstMessage
                )
            )
        }
    }
}
