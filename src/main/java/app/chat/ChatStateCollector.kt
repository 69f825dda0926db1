package app.chat

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ChatStateCollector(
    private val fragment: ChatFragment,
    private val character: AlvoRixModel?
) {

    /**
     * Each state passed to the block is handled by a newly built ChatStateHandler when a character is set.
     */
    suspend operator fun invoke() {
        fragment.viewModel.messagesState.collect { state ->
            character?.let { ChatStateHandler(fragment, it).handle(state) }
        }
    }
}
