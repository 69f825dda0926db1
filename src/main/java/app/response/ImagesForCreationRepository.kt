package app.response

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

/**
 * The images offered while creating a character.
 */
interface ImagesForCreationRepository {
    /**
     * The characters offered for creation, in their stored order. The graph's repository has no
     * source yet, so it offers none.
     */
    suspend fun fetchAll(): List<AlvoRixModel> = emptyList()

    /** The characters of the random list (onboarding shuffles them per install). */
    suspend fun fetchRandom(): List<AlvoRixModel> = emptyList()
}
