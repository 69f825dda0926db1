package app.chat.coroutines

import analytics.Analytics
import android.util.Log
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Shows an image reply from the character, either after a user text or, with empty text, as a
 * pending request.
 */
class SendImageMessageCoroutine(
    private val viewModel: ChatViewModel, // ViewModel to manage chat logic
    private val text: String, // Text message or prompt to send
    private val onMessagesUpdated: (List<MessageModel>) -> Unit, // Callback to update the message list
    private val subscription: String?, // Passed to the prompt builder
    private val onSuccess: () -> Unit, // Callback run when the check succeeds
    private val onFailure: () -> Unit // Callback run after the bot's reply is added
) {
    suspend fun invoke() {
        // Update the message state to downloading
        viewModel.messages.value = DownloadingState(viewModel.messageList)

        // Create a new message model
        val message = MessageModel(
            message = text, // Text message
            sentByUser = true
        )

        // Determine if the request is pending
        val tempCurrentImage: String
        // With non-empty text, the user message is added and sent and the image comes from
        // getDisplayText. With empty text, no user message is added, a prompt is built and the
        // reply is marked pending.
        viewModel.isRequestPending = if (text != "") {
            viewModel.messageList.add(message)
            onMessagesUpdated(viewModel.messageList)
            val characterId = viewModel.character.id.toLong()
            viewModel.chatUseCase.insertMessage(characterId, message) // Send the message
            tempCurrentImage = viewModel.character.imageUrl + "c" + Random.nextInt(1, 5) + ".jpg" // One of the character's photos c1 to c4
            false
        } else {
            tempCurrentImage = viewModel.chatUseCase.buildGiftImageName(viewModel.character.imageUrl, subscription) // Build prompt
            true
        }

        // Check if content is moderated
        val isModerated = viewModel.chatUseCase.isFlagged(tempCurrentImage)
        // If moderated, nothing is added or saved; loading is cleared and onSuccess runs instead
        // of onFailure.
        if (isModerated) {
            // Handle moderation case
            viewModel.isLoading = false
            onMessagesUpdated(viewModel.messageList) // Update the message list
            viewModel.messages.value = ErrorState(viewModel.messageList) // Update the state
            onSuccess() // Execute success callback
        } else {
            // Wait before adding the bot's reply
            delay(1500L)

            // Log the current pending status
            Log.d("QQQ", "sendImageMessageToUser: ${viewModel.isRequestPending}")

            // Create a new message model for the bot's reply
            val botReplyMessage = MessageModel(
                message = text,
                sentByUser = false,
                characterAvatar = viewModel.character.avatarUrl,
                isIncludeImage = true,
                imageUrl = tempCurrentImage,
                blurImagePosition = (1..2).random(),
                defaultBlurPosition = viewModel.getMaxBlurImagesToSend(),
                isSelfie = viewModel.isRequestPending
            )

            // Send the bot's reply
            val characterId = viewModel.character.id.toLong()
            // The bot reply is sent before it is added to messageList.
            viewModel.chatUseCase.insertMessage(characterId, botReplyMessage)

            // Save messages to the repository
            val character = viewModel.character
            val formattedCharacter = character.name
            Analytics.getInstance()
            // text is saved even when empty; the bot entry is stored as "(PHOTO)" rather than the
            // image.
            viewModel.chatUseCase.validateMessageInput(formattedCharacter, "user", text)
            val characterBot = viewModel.character
            val formattedCharacterBot = characterBot.name
            Analytics.getInstance()
            viewModel.chatUseCase.validateMessageInput(formattedCharacterBot, "bot", "(PHOTO)")
            val characterId1 = viewModel.character.id.toLong()
            viewModel.freeMessageUseCase.freeMessageRepository.consumeFreeMessage(characterId1)

            // Update the message list
            viewModel.messageList.add(botReplyMessage)
            // Loading is cleared only after the reply is in the list.
            viewModel.isLoading = false
            onMessagesUpdated(viewModel.messageList) // Update the message list
            viewModel.messages.value = ErrorState(viewModel.messageList) // Update the state
            // On this path onFailure always runs, after the state update.
            onFailure() // Execute failure callback
        }
    }
}
