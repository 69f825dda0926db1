/*
 * Which checker produced a verdict, reported by name in maps and analytics.
 */
package com.telriro.moderation

enum class Engine {
    NONE,
    TEXT_LEXICON,
    IMAGE_CLASSIFIER,
    PROVIDER,
}
