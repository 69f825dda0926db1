/*
 * Holds an id, an id string with category and an integer date.
 */
package app.dbo

data class OpenTomorrowGalleryDbo(
    val id: Int,
    val idWithCategory: String,
    val date: Int,
)
