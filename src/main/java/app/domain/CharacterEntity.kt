package app.domain

/**
 * Moderation use case of the character screens. Invoked with text the user wrote it answers true
 * when the text must be rejected; [isOutputImageBlocked] answers true when a generated picture
 * must stay hidden. Both ask the checks it was built with; built without them it allows everything.
 */
class CharacterEntity(
    private val isTextBlocked: suspend (String) -> Boolean = { false },
    private val isImageBlocked: (String) -> Boolean = { false }
) {
    suspend operator fun invoke(text: String): Boolean = isTextBlocked(text)

    fun isOutputImageBlocked(imageUrl: String): Boolean = isImageBlocked(imageUrl)
}
