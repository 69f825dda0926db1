/*
 * Posts the opening sequence of character messages to a chat: a typing indicator, an optional
 * blurred image, then a video-message marker. It suspends with delay between steps, so it must be
 * called from a coroutine. After the first message it replaces the view model's messages state
 * with the current list, so the indicator appears before the later steps.
 */
package app.chat.coroutines

import android.content.Context
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.delay

suspend fun OnboardingChatSuspend(viewModel: ChatViewModel, context: Context, girlModel: AlvoRixModel) {

    viewModel.addMessageUseCase.addMessage(
        MessageModel(
            text = context.resources.getString(R.string.typing_indicator),
            isFromUser = false,
            avatarImageUrl = viewModel.character.avatarUrl
        ),
        girlModel.id
    )
    delay(100)
    viewModel.messages.value = MessagesState(viewModel.messageList)

    // The path is resolved once, so the same value is both checked and stored in the image
    // message.
    val imagePath = viewModel.addMessageUseCase.repository.getImagePath(viewModel.character.imageUrl)

    // the image message is skipped when the check on the image path returns true
    if (!viewModel.imageCheckUseCase.repository.containsImage(imagePath)) {
        delay(1500)
        // The blur radius is chosen at random as 1 or 2, since the range is inclusive at both
        // ends.
        viewModel.addMessageUseCase.addMessage(
            MessageModel(
                text = "", isFromUser = false, imageUrl = imagePath, avatarImageUrl = viewModel.character.avatarUrl,
                isImage = true, blurRadius = (1..2).random(), maxHits = viewModel.getMaxBlurImagesToSend(),
                isBlurred = true
            ),
            viewModel.character.id
        )
    }
    delay(100)

    //start video message
    viewModel.addMessageUseCase.addMessage(
        MessageModel(
            text = "video_message", isFromUser = false, avatarImageUrl = viewModel.character.avatarUrl
        ),
        girlModel.id
    )
}
