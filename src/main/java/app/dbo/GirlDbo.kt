/*
 * Holds a character profile: id, image URLs, name, level, integer trait scores, optional interest
 * ids, bio and a paid flag.
 */
package app.dbo

data class GirlDbo(
    val id: Int,
    val avatarUrl: String,
    val imageUrl: String,
    val beachGallery: Boolean,
    val name: String,
    val level: String,
    val relationship: Int,
    val mood: Int,
    val behavior: Int,
    val mindSet: Int,
    val gentle: Int,
    val interests: List<Int>?,
    val bio: String,
    val isPaidCharacter: Boolean,
)
