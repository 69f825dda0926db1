/*
 * Saves an updated message, then reloads the whole history and publishes it again. Both steps run
 * on the IO dispatcher one after the other, so the reload sees the write. The reloaded list
 * replaces the view model's messageList, is emitted as NormalState and is passed to onLoaded.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.MessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Continuation for [ChatViewModel.hideMessage].
 */
class HideMessageContinuation(
    private val viewModel: ChatViewModel,
    private val onLoaded: (List<MessageModel>) -> Unit,
    private val message: MessageModel,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            UpdateMessageContinuation(viewModel, message).run()
        }
        val messages = withContext(Dispatchers.IO) {
            FetchHistoryContinuation(viewModel).run()
        }
        // Messages not sent by the user get the current character's avatar URL through copy; user
        // messages stay as they are.
        val mapped = messages.map {
            if (!it.sentByUser) it.copy(characterAvatar = viewModel.character.avatarUrl) else it
        }
        // A new mutable copy replaces the shared list, so later code that appends to messageList
        // works on the reloaded history.
        viewModel.messageList = mapped.toMutableList()
        viewModel.messages.value = NormalState(viewModel.messageList)
        onLoaded(viewModel.messageList)
    }
}
