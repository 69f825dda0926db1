/*
 * Delivers a photo message from the character after a 1.5 s pause. An empty input means a gift
 * photo: the use case builds its image name, no user message is added, and the photo is marked as
 * loading. Otherwise the user's text is shown and stored first. The photo is then saved, recorded
 * in chat history with a "(PHOTO)" bot entry, and counted against free messages. It is appended to
 * the list before onComplete runs.
 */
package app.chat

import android.util.Log
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.presentation.utils.chatHistoryKey
import kotlinx.coroutines.delay
import kotlin.random.Random

internal suspend fun sendImageMessageRoutine(viewModel: ChatViewModel, userInput: String, onMessagesUpdated: (MutableList<MessageModel>) -> Unit, giftType: String, onComplete: () -> Unit) {
    viewModel.messagesState.value = NormalMessagesState(viewModel.messages)
    val userMessage = MessageModel(message = userInput, sender = true)
    val url: String
    if (userInput == "") {
        url = viewModel.chatUseCase.buildGiftImageName(viewModel.character.imageUrl, giftType)
        viewModel.biteInProgress = true
    } else {
        viewModel.messages.add(userMessage)
        onMessagesUpdated(viewModel.messages)
        viewModel.chatUseCase.insertMessage(viewModel.character.id.toLong(), userMessage)
        // Random.nextInt(1, 5) excludes 5, so the name ends in c1.jpg through c4.jpg.
        url = viewModel.character.imageUrl + "c" + Random.nextInt(1, 5) + ".jpg"
        viewModel.biteInProgress = false
    }
    delay(1500)
    Log.d("QQQ", "sendImageMessageToUser: " + viewModel.biteInProgress)
    // isBlurImage is 1 or 2 at random, and isLoading copies biteInProgress, which is true only on
    // the gift path.
    val messageModel = MessageModel(
        message = userInput,
        sender = false,
        avatarUrl = viewModel.character.avatarUrl,
        isImage = true,
        paidImage = url,
        isBlurImage = (1..2).random(),
        maxCurrentImage = ChatViewModel.getMaxBlurImage(viewModel),
        isLoading = viewModel.biteInProgress
    )
    viewModel.chatUseCase.insertMessage(viewModel.character.id.toLong(), messageModel)
    val userKey = chatHistoryKey(viewModel.character)
    viewModel.userUseCase.getUser()
    viewModel.chatUseCase.saveChatHistory(userKey, "user", userInput)
    val botKey = chatHistoryKey(viewModel.character)
    viewModel.userUseCase.getUser()
    viewModel.chatUseCase.saveChatHistory(botKey, "bot", "(PHOTO)")
    viewModel.freeMessageUseCase.getFreeMessageRepositoryInstance().decrementAndGetFreeMessages(viewModel.character.id)
    viewModel.messages.add(messageModel)
    viewModel.isLoading = false
    onMessagesUpdated(viewModel.messages)
    viewModel.messagesState.value = MessagesLoadedState(viewModel.messages)
    onComplete()
}
