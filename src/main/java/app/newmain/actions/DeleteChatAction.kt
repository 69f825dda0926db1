package app.newmain.actions

import app.newmain.LexiconMatcher
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

class DeleteChatAction(
    private val viewModel: LexiconMatcher,
    private val model: AlvoRixModel
) {
    suspend fun run() {
        // Only the chat with this model's id is deleted; the character stays.
        viewModel.chatUseCase.repository.deleteChat(model.id)
    }
}
