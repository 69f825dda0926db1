/*
 * Converts character data between three shapes: a creation response, the AlvoRixModel used by the
 * app, and the GirlEntity row stored in the database. The response mapping builds a new model and
 * fills a missing relationship or missing traits with defaults. The database pair copies fields
 * one to one except the relationship, which is stored as an integer code. dboToAlvoRixModel and
 * alvoRixModelToDbo must keep the same code table so that saving and loading a character keeps its
 * relationship.
 */
package mapping

import app.database.GirlEntity
import com.tordavan.chatgirlfriend.domain.models.CharacterCategories
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.ListOfCharacterInterests
import com.tordavan.chatgirlfriend.presentation.utils.getLanguageIndex

class GirlMapper {

    /**
     * The model id is always 0, while both image URLs use the response's own id. Missing traits
     * default to 5, so a response with only a name gets 5 for flirty, emotional, optimistic and
     * gentle. The relationship and each interest are parsed with enum valueOf, which throws
     * IllegalArgumentException for a name that matches no constant. A null relationship becomes
     * STRANGER and null interests become an empty list. Interests are kept as enum ordinals, so
     * reordering ListOfCharacterInterests changes what stored numbers mean.
     */
    fun responseToAlvoRixModel(response: CharacterForCreatingResponse): AlvoRixModel {
        return with(response) {
            AlvoRixModel(
                id = 0,
                avatarUrl = "https://images.example/characters/${id}/ava1.jpg",
                imageUrl = "https://images.example/characters/${id}/",
                beachGallery = false,
                name = name,
                level = "default",
                relationship = AlvoRixModel.RelationShip.valueOf(relationship ?: "STRANGER"),
                flirty = flirty ?: 5,
                emotional = emotional ?: 5,
                optimistic = optimistic ?: 5,
                gentle = gentle ?: 5,
                interests = interests?.map { ListOfCharacterInterests.valueOf(it).ordinal } ?: listOf(),
                bio = description?.get(getLanguageIndex()) ?: "",
                isPaidCharacter = category == CharacterCategories.SPECIAL.type
            )
        }
    }

    /**
     * A stored code outside 1 to 7, such as 0 or 9, falls back to STRANGER instead of failing.
     */
    fun dboToAlvoRixModel(girlDbo: GirlEntity) = with(girlDbo) {
        AlvoRixModel(
            id = id,
            avatarUrl = avatarUrl,
            imageUrl = imageUrl,
            beachGallery = beachGallery,
            name = name,
            level = level,
            relationship = when(relationship) {
                // These codes must match alvoRixModelToDbo so that a round trip keeps the
                // relationship.
                1 -> AlvoRixModel.RelationShip.STRANGER
                2 -> AlvoRixModel.RelationShip.FRIEND
                3 -> AlvoRixModel.RelationShip.GIRLFRIEND
                4 -> AlvoRixModel.RelationShip.PASSIONATE_LOVER
                5 -> AlvoRixModel.RelationShip.ONE_NIGHT_STAND_GIRL
                6 -> AlvoRixModel.RelationShip.REBELLIOUS_EX
                7 -> AlvoRixModel.RelationShip.TENDER_WIFE
                else -> AlvoRixModel.RelationShip.STRANGER
            },
            flirty = flirty,
            emotional = emotional,
            optimistic = optimistic,
            gentle = gentle,
            interests = interests,
            bio = bio,
            isPaidCharacter = isPaid
        )
    }

    /**
     * Inverse of dboToAlvoRixModel: each relationship is stored as its code from 1 to 7.
     */
    fun alvoRixModelToDbo(alvoRixModel: AlvoRixModel) = with(alvoRixModel) {
        // Codes follow the same order as the reading table, so FRIEND is written as 2 and read
        // back as FRIEND. The else branch writes 1, which reads back as STRANGER.
        GirlEntity(
            id = id,
            avatarUrl = avatarUrl,
            imageUrl = imageUrl,
            beachGallery = beachGallery,
            name = name,
            level = level,
            relationship = when(relationship) {
                AlvoRixModel.RelationShip.STRANGER -> 1
                AlvoRixModel.RelationShip.FRIEND -> 2
                AlvoRixModel.RelationShip.GIRLFRIEND -> 3
                AlvoRixModel.RelationShip.PASSIONATE_LOVER -> 4
                AlvoRixModel.RelationShip.ONE_NIGHT_STAND_GIRL -> 5
                AlvoRixModel.RelationShip.REBELLIOUS_EX -> 6
                AlvoRixModel.RelationShip.TENDER_WIFE -> 7
                else -> 1
            },
            flirty = flirty,
            emotional = emotional,
            optimistic = optimistic,
            gentle = gentle,
            interests = interests,
            bio = bio,
            isPaid = isPaidCharacter
        )
    }
}
