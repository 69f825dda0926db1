package app.database

/**
 * One created_girls row as mapping.GirlMapper reads and writes it. flirty, emotional and
 * optimistic are stored in the mood, behavior and mindSet columns; isPaid in isPaidCharacter.
 */
data class GirlEntity(
    val id: Int,
    val avatarUrl: String,
    val imageUrl: String,
    val beachGallery: Boolean,
    val name: String,
    val level: String,
    val relationship: Int,
    val flirty: Int,
    val emotional: Int,
    val optimistic: Int,
    val gentle: Int,
    val interests: List<Int>?,
    val bio: String,
    val isPaid: Boolean,
)
