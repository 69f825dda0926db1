/*
 * Moves chat messages between the stored MessageItem, the app's MessageModel and a role and
 * content string map. Item and model share field names, apart from the image and bite flags, which
 * carry an "is" prefix on the model. The item's id comes only from the caller.
 */
package mapping

import app.database.MessageItem
import com.tordavan.chatgirlfriend.data.network.ChatMessage
import com.tordavan.chatgirlfriend.data.network.ChatRole
import com.tordavan.chatgirlfriend.domain.models.MessageModel

class MessageMapper {

    fun itemToMessageModel(item: MessageItem) = with(item) {
        MessageModel(
            time = time,
            message = message,
            onboardingMessage = onboardingMessage,
            sentByUser = sentByUser,
            isIncludeImage = includeImage,
            isBiteMessage = biteMessage,
            imageUrl = imageUrl,
            blurImagePosition = blurImagePosition,
            defaultBlurPosition = defaultBlurPosition,
            isSelfie = isSelfie,
            isRead = isRead,
            isModeratedMessage = isModeratedMessage,
            giftName = giftName,
            isReported = isReported
        )
    }

    /**
     * Only the text and the sender are kept. Any message not sent by the user, including an
     * onboarding message, gets the Assistant role.
     */
    fun messageToChatMap(message: MessageModel): Map<String, String> {
        val chatMap = message.let {
            ChatMessage(
                content = it.message,
                role = if (it.sentByUser) ChatRole.User else ChatRole.Assistant
            )
        }
        return mapOf(
            "role" to chatMap.role.type,
            "content" to chatMap.content
        )
    }

    /**
     * this.message is needed because the parameter named message would otherwise shadow the
     * model's text. A null imageUrl becomes an empty string and null blur positions become 1, so
     * these nulls do not come back after a round trip through itemToMessageModel.
     */
    fun messageToItem(message: MessageModel, messageId: Long) = with(message) {
        MessageItem(
            id = messageId,
            time = time,
            message = this.message,
            onboardingMessage = onboardingMessage,
            sentByUser = sentByUser,
            includeImage = isIncludeImage,
            biteMessage = isBiteMessage,
            imageUrl = imageUrl ?: "",
            blurImagePosition = blurImagePosition ?: 1,
            defaultBlurPosition = defaultBlurPosition ?: 1,
            isSelfie = isSelfie,
            isRead = isRead,
            isModeratedMessage = isModeratedMessage,
            giftName = giftName,
            isReported = isReported
        )
    }
}
