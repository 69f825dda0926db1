package app.chat

import cl.e0_2
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ChatStateCollector(
    private val fragment: ChatFragment,
    private val character: AlvoRixModel?
) {

    /**
     * Each state passed to the block is handled by a newly built ChatStateHandler.
     */
    suspend operator fun invoke() {
        e0_2.m(fragment.viewModel.messagesState) { state ->
            ChatStateHandler(fragment, character).handle(state)
        }
    }
}
