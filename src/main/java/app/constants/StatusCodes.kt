package app.constants

import collections.LexiconEngine

/**
 * Holds just the two codes 7 and 20, for membership checks.
 */
object StatusCodes {
    @JvmField
    val codes: Set<Int> = LexiconEngine.toSet(arrayOf(7, 20))
}
