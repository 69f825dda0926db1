/*
 * Converts character data between three shapes: a server response used when creating a character,
 * the domain AlvoRixModel, and the GirlDbo database row. fromResponse only produces models and
 * fills defaults for missing fields. fromDbo and toDbo are inverses that rename the trait fields
 * (mood to flirty, behavior to emotional, mindSet to optimistic) and store the relationship as an
 * integer code. The object holds no state, so its methods can be called in any order.
 */
package app.mapper

import app.dbo.GirlDbo
import app.util.UiUtils
import com.tordavan.chatgirlfriend.domain.models.CharacterCategories
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel.RelationShip
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.ListOfCharacterInterests

object GirlModelMapper {

    /**
     * Missing values fall back to STRANGER, a trait score of 5, no interests and an empty bio. The
     * id is 0, and both image URLs are built from the response id, so id 42 gives an avatar URL
     * ending in /42/ava1.jpg. The relationship and interest strings go through valueOf, which
     * throws for any name that is not an enum constant. Interests are kept as enum ordinals, and
     * the bio is the description entry picked by UiUtils.getLanguageIndex().
     */
    fun fromResponse(response: CharacterForCreatingResponse): AlvoRixModel {
        return AlvoRixModel(
            id = 0,
            avatarUrl = "https://media-cdn.example/${response.id}/ava1.jpg",
            imageUrl = "https://media-cdn.example/${response.id}/",
            beachGallery = false,
            name = response.name,
            level = "default",
            relationship = RelationShip.valueOf(response.relationship ?: "STRANGER"),
            flirty = response.flirty ?: 5,
            emotional = response.emotional ?: 5,
            optimistic = response.optimistic ?: 5,
            gentle = response.gentle ?: 5,
            interests = response.interests?.map { ListOfCharacterInterests.valueOf(it).ordinal }
                ?: emptyList(),
            bio = response.description?.get(UiUtils.getLanguageIndex()) ?: "",
            isPaidCharacter = response.category == CharacterCategories.SPECIAL.type
        )
    }


    fun fromDbo(girlDbo: GirlDbo): AlvoRixModel {
        return AlvoRixModel(
            id = girlDbo.id,
            avatarUrl = girlDbo.avatarUrl,
            imageUrl = girlDbo.imageUrl,
            beachGallery = girlDbo.beachGallery,
            name = girlDbo.name,
            level = girlDbo.level,
            relationship = when (girlDbo.relationship) {
                // Any code outside 1 to 7, 0 included, reads back as STRANGER.
                1 -> RelationShip.STRANGER
                2 -> RelationShip.FRIEND
                3 -> RelationShip.GIRLFRIEND
                4 -> RelationShip.PASSIONATE_LOVER
                5 -> RelationShip.ONE_NIGHT_STAND_GIRL
                6 -> RelationShip.REBELLIOUS_EX
                7 -> RelationShip.TENDER_WIFE
                else -> RelationShip.STRANGER
            },
            flirty = girlDbo.mood,
            emotional = girlDbo.behavior,
            optimistic = girlDbo.mindSet,
            gentle = girlDbo.gentle,
            interests = girlDbo.interests,
            bio = girlDbo.bio,
            isPaidCharacter = girlDbo.isPaidCharacter,
        )
    }

    fun toDbo(alvoRixModel: AlvoRixModel): GirlDbo {
        return GirlDbo(
            id = alvoRixModel.id,
            avatarUrl = alvoRixModel.avatarUrl,
            imageUrl = alvoRixModel.imageUrl,
            beachGallery = alvoRixModel.beachGallery,
            name = alvoRixModel.name,
            level = alvoRixModel.level,
            relationship = when (alvoRixModel.relationship) {
                // STRANGER and any relationship not listed here fall to else and are written as 1,
                // which fromDbo reads back as STRANGER.
                RelationShip.FRIEND -> 2
                RelationShip.GIRLFRIEND -> 3
                RelationShip.PASSIONATE_LOVER -> 4
                RelationShip.ONE_NIGHT_STAND_GIRL -> 5
                RelationShip.REBELLIOUS_EX -> 6
                RelationShip.TENDER_WIFE -> 7
                else -> 1
            },
            mood = alvoRixModel.flirty,
            behavior = alvoRixModel.emotional,
            mindSet = alvoRixModel.optimistic,
            gentle = alvoRixModel.gentle,
            interests = alvoRixModel.interests,
            bio = alvoRixModel.bio,
            isPaidCharacter = alvoRixModel.isPaidCharacter,
        )
    }
}
