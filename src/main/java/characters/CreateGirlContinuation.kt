package characters

import analytics.Analytics
import analytics.AnalyticsLogger as AnalyticsProvider
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.ListOfCharacterInterests
import com.tordavan.chatgirlfriend.presentation.utils.getLanguageIndex
import app.dispatch.DispatchHelper as RemoteValues
import app.core.SubscriptionLogger as EventLogger
import analytics.AnalyticsLogger
import kotlin.random.Random
import kotlin.text.Regex

/**
 * Saves the character being created and reports it. A random draft is stored as is, while a
 * hand-made draft first loses its premium-only choices. Then the user level, counters and
 * analytics are updated, and onReady gets the stored character back.
 */
suspend fun CharacterCreatorViewModel.createGirlContinuation(
    isRandom: Boolean,
    onReady: (AlvoRixModel?) -> Unit,
) {
    val characters = getCharactersUseCase
    if (isRandom) {
        characters.insertCharacter(girlModel)
    } else {
        val list = loadCharactersResponse()
        val current = girlModel
        val bioIsDefault = list?.randomDescriptions
            ?.any { it[getLanguageIndex()] == current.bio.trim() } ?: false
        // Premium choices fall back to free values: a premium relationship becomes STRANGER and
        // any trait above 7 resets to 5, so flirty 9 becomes 5 while 7 stays. Interests are
        // indices into ListOfCharacterInterests, and premium ones are dropped.
        val fair = current.copy(
            relationship = if (current.relationship.isPremium)
                AlvoRixModel.RelationShip.STRANGER else current.relationship,
            flirty = if (current.flirty > 7) 5 else current.flirty,
            emotional = if (current.emotional > 7) 5 else current.emotional,
            optimistic = if (current.optimistic > 7) 5 else current.optimistic,
            gentle = if (current.gentle > 7) 5 else current.gentle,
            interests = current.interests?.filter { !ListOfCharacterInterests.values()[it].isPremium },
            bio = if (bioIsDefault) {
                current.bio.trim()
            } else {
                // A custom bio is replaced by a random one from the remote list
                val descriptions = loadCharactersResponse()?.randomDescriptions
                if (!descriptions.isNullOrEmpty()) {
                    val size = descriptions.size
                    descriptions[Random.nextInt(0, size)]?.get(getLanguageIndex()) ?: ""
                } else {
                    ""
                }
            }
        )
        // The cleaned copy replaces the draft so the analytics below read its imageUrl.
        girlModel = fair
        characters.insertCharacter(fair)
    }
    userLevelUseCase.onChatCreated()
    val total = characters.countCharacters()
    EventLogger.logEvent("x_girl_$total")
    val hasSub = caltaLiaUseCase.hasActiveSubscription()
    val name = girlModel.imageUrl
    if (!hasSub) {
        // The first number in the image URL identifies the free character
        val slot = Regex("\\d+").find(name)?.value?.toIntOrNull()
        if (RemoteValues.getRandomListAvailable() == 1L) {
            val tag = "free_girl_${slot}_created"
            AnalyticsProvider.getInstance().logEvent(Analytics.bundleOf("item", 1), tag)
        }
    }
    AnalyticsLogger.setLastCreatedGirlId(AnalyticsLogger.getCount() + 1)
    // Looks up the character whose id equals the repository's row count, falling back to id 0 when
    // the count is null.
    val newId = characters.repository.countCharacters()
    onReady(characters.getCharacterById(newId ?: 0))
}
