package com.telriro.moderation

/**
 * Categories of blocked-word lists, each backed by an asset file.
 */
enum class BlockedCategory(val assetName: String) {
    /** Explicit sexual / NSFW terms. */
    SEXUAL("blocked.txt"),

    /** Suggestive terms. */
    SUGGESTIVE("blocked-suggestive.txt"),

    /** Profanity. */
    PROFANITY("blocked-profanity.txt"),

    /** Violence-related terms. */
    VIOLENCE("blocked-violence.txt"),
}
