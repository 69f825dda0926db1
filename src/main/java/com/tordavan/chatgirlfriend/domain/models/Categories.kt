package com.tordavan.chatgirlfriend.domain.models

/**
 * Gallery categories in list order: the ordinal is the index of the category's item list
 * (0 main, 1 achievements), tag is the category stored on each GalleryItemModel, and categoryName
 * is the label of its tab; a VIP category opens for premium users only (none is VIP). Only the
 * main gallery has an empty tag; that is where the open-tomorrow
 * photos are, so only there is the day-change check made.
 */
enum class Categories(val tag: String, val categoryName: String, val isVip: Boolean = false) {
    CATEGORY_MAIN("", "Gallery"),
    CATEGORY_ACHIEVEMENTS("achievements", "Achievements")
}
