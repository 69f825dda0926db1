/*
 * Groups a category set, an insertion-ordered word set and a plain lock object; categories always
 * equals the three defaults, leaving out violence.
 */
package com.telriro.moderation


internal class BlockedWordState {
    val categories: Set<BlockedCategory> = DEFAULT_CATEGORIES
    val blockedWords = LinkedHashSet<String>()
    val lock = Any()

    companion object {
        val DEFAULT_CATEGORIES: Set<BlockedCategory> = setOf(
            BlockedCategory.SEXUAL,
            BlockedCategory.SUGGESTIVE,
            BlockedCategory.PROFANITY,
        )
    }
}
