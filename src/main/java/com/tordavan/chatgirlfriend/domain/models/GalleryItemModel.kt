/*
 * Describes one gallery image by its URL, category and access type.
 */
package com.tordavan.chatgirlfriend.domain.models

data class GalleryItemModel(
    var imageUrl: String,
    var type: ImageType,
    val category: String,
    val lastItem: Boolean = false,
    val preLastItem: Boolean = false,
    val openSoon: Boolean = false,
    val level: Int? = null,
) {
    enum class ImageType {
        PAID, FREE, FREE_ON_NEXT_DAY, FREE_AFTER_REWARD, OPEN_SOON, LEVEL_ACHIEVED,CHAT_PHOTO
    }
}
