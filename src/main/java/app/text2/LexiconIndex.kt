/*
 * Holds the tries and key-to-entry map built by LexiconFactory, plus match records and a
 * whole-word test over normalized text.
 */
package app.text2

class LexiconIndex(
    val trie: Fe.l_2?,
    val entries: LinkedHashMap<String, LexiconEntry>,
    val whitelistTrie: Fe.l_2?
) {
    class Match(
        val start: Int,
        val end: Int,
        val entry: LexiconEntry,
        val wholeWord: Boolean
    )

    object WordBoundary {
        /**
         * False for empty or out-of-range spans; a span edge touching letters or digits on both
         * sides counts only if wordBreaks marks that index as a break.
         */
        fun isWholeWord(normalized: NormalizedText, start: Int, end: Int): Boolean {
            if (start < 0 || end > normalized.text.length || start >= end) return false
            val wordBreaks = normalized.wordBreaks

            if (normalized.text[start].isLetterOrDigit()) {
                if (start > 0 && normalized.text[start - 1].isLetterOrDigit()) {
                    if (wordBreaks == null || start < 0 || start >= wordBreaks.size || !wordBreaks[start]) return false
                }
            }
            if (normalized.text[end - 1].isLetterOrDigit()) {
                if (end < normalized.text.length && normalized.text[end].isLetterOrDigit()) {
                    if (wordBreaks == null || end < 0 || end >= wordBreaks.size || !wordBreaks[end]) return false
                }
            }
            return true
        }
    }
}
