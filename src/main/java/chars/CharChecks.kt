/*
 * Wraps Kotlin's Char.isWhitespace, which counts Unicode whitespace such as tabs and line breaks,
 * not only the space.
 */
package chars

object CharChecks {
    fun isWhitespace(char: Char): Boolean = char.isWhitespace()
}
