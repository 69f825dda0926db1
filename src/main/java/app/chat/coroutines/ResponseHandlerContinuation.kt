package app.chat.coroutines

import app.ads.PremiumAdsHelper
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import app.chat.ChatResult

class ResponseHandlerContinuation(
    private val viewModel: ChatViewModel,
    private val onLoaded: (List<MessageModel>) -> Unit,
) {
    suspend fun handle(response: ChatResult.Status) {
        val mutableList = viewModel.messageList
        when (response) {
            ChatResult.Done -> {
                val avatar = viewModel.character.avatarUrl
                mutableList.add(MessageModel(message = "", sentByUser = false, avatarUrl = avatar))
                viewModel.messages.value = DownloadingState(viewModel.messageList)
                return
            }
            is ChatResult.Pending,
            ChatResult.Idle -> {
                viewModel.messages.value = ErrorState
                val lastMessage = mutableList.lastOrNull()
                mutableList.remove(lastMessage)
                viewModel.messages.value = NormalState(mutableList)
                return
            }
            is ChatResult.Success -> {
                PremiumAdsHelper.logAdsEvent("chat_message_received")
                mutableList.last().message = response.response
                onLoaded(mutableList)
                val lastMessage = mutableList.lastOrNull()
                if (lastMessage != null) {
                    viewModel.chatUseCase.sendMessage(
                        lastMessage,
                        viewModel.character.id,
                    )
                }
                viewModel.launchChatJob("", {}, onLoaded)
                viewModel.messages.value = NormalState(viewModel.messageList)
            }
            else -> return
        }
    }
}
