/*
 * Seeds a new chat with three scripted character messages: the onboarding text, a blurred selfie
 * gift image and a "video_message" entry. They are inserted in that order with pauses between
 * them, and the messages state is republished only after the first insert.
 */
package app.chat

import android.content.Context
import app.chat.coroutines.ChatViewModel
import app.chat.coroutines.LoadingState
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NewCharacterIntroCoroutine(
    val viewModel: ChatViewModel,
    val context: Context,
    val character: AlvoRixModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Build a first message from context resources
        val onboardingText = context.getString(R.string.onboarding_first_message)
        val avatarUrl = viewModel.character.avatarUrl
        val first = MessageModel(
            message = onboardingText,
            sentByUser = false,
            characterAvatar = avatarUrl
        )

        // insert message
        viewModel.chatUseCase.insertMessage(character.id.toLong(), first)
        // The 100 ms pause comes before messageList is pushed to the messages state.
        delay(100)
        // show the current messages in the ui
        viewModel.messages.value = LoadingState(viewModel.messageList)

        // Typed as nullable, so the gift message may carry no image URL.
        val giftUrl: String? = viewModel.chatUseCase.buildGiftImageName(viewModel.character.imageUrl, null)
        // after 1.5s insert a second message (gift)
        delay(1500)
        // blurImagePosition is drawn from the inclusive range 1..2, so it is either 1 or 2.
        val second = MessageModel(
            message = "",
            sentByUser = false,
            characterAvatar = viewModel.character.avatarUrl,
            isIncludeImage = true,
            imageUrl = giftUrl,
            blurImagePosition = (1..2).random(),
            defaultBlurPosition = viewModel.getRandomBlurImagesCount(),
            isSelfie = true
        )

        // This insert takes the id from viewModel.character, while the first and third inserts use
        // the character passed in.
        viewModel.chatUseCase.insertMessage(viewModel.character.id.toLong(), second)
        delay(100)
        // third message video
        val third = MessageModel(
            message = "video_message",
            sentByUser = false,
            characterAvatar = viewModel.character.avatarUrl
        )
        // The messages state is not reassigned after the second and third inserts in this
        // coroutine.
        viewModel.chatUseCase.insertMessage(character.id.toLong(), third)
    }
}
