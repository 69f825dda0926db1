package app.newmain.actions

import app.newmain.NewMainViewModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

class DeleteChatAction(
    private val viewModel: NewMainViewModel,
    private val model: AlvoRixModel
) {
    suspend fun run() {
        // Only the chat with this model's id is deleted; the character stays.
        viewModel.chatUseCase.deleteMessage(model.id)
    }
}
