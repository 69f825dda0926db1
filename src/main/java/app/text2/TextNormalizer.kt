/*
 * Rewrites a NormalizedText in two passes, each copying characters into a fresh
 * AnnotatedTextBuilder along with their start and end source indices. The first pass turns leet
 * symbols into letters; the second folds whitespace runs into single spaces. A pass that changes
 * nothing discards its builder and keeps the earlier text.
 */
package app.text2

import confusables.CodepointMap
import chars.CharChecks

class TextNormalizer(
    val options: Any,
    val confusables: CodepointMap,
) {
    companion object CharClassifier {
        fun isLeetChar(char: Char) = char.isLetterOrDigit() || char == '@' || char == '$' || char == '!'

        /**
         * Null means no substitution, and the caller then copies the original character.
         */
        fun leetToLetter(char: Char): Char? = when (char) {
            '4', '@' -> 'a'
            '3' -> 'e'
            '$', '5' -> 's'
            '0' -> 'o'
            '!' -> 'i'
            '7' -> 't'
            else -> null
        }

        /**
         * True only for an alphanumeric with no alphanumeric on either side, such as index 0 of "a
         * b".
         */
        fun isLetterAt(index: Int,text: String): Boolean {
            return if (text[index].isLetterOrDigit()) {
                (index <= 0 || !text[index - 1].isLetterOrDigit()) && (index + 1 >= text.length || !text[index + 1].isLetterOrDigit())
            } else false
        }

        /**
         * True for spans of 1 to 3 alphanumerics; an empty or reversed span gives false.
         */
        fun isFragment(start: Int, end: Int, text: String): Boolean {
            val length = end - start
            return length in 1 until 4 && (start until end).all { text[it].isLetterOrDigit() }

        }

        /**
         * True for the '-' in "e-mail". A symbol at either end of the text never qualifies, which
         * keeps index - 1 and index + 1 in range.
         */
        fun isInnerSeparator(
            index: Int,
            text: String,
        ): Boolean {
            val char = text[index]
            return (!char.isLetterOrDigit() && !CharChecks.isWhitespace(char) && index != 0 && index + 1 < text.length) && (text[index - 1].isLetterOrDigit() && text[index + 1].isLetterOrDigit())
        }

        fun isIgnored(char: Int) = char == 0x00AD || // Soft Hyphen
                char == 0x061C || // Arabic Letter Mark
                char == 0x180E || // Mongolian Vowel Separator
                char == 0xFEFF || // ZWNBSP
                char in 0x200B..0x200F || // ZWSP, ZWNJ, ZWJ, LRM, RLM
                char in 0x202A..0x202E || // LRE, RLE, PDF, LRO, RLO
                char in 0x2060..0x2064 || // WJ, Invisible Times/Sep/Plus, etc.
                char in 0x2066..0x206F || // LRI, RLI, FSI, PDI, etc.
                char == 0x034F // Combining Grapheme Joiner

        /**
         * Returns the index of the first whitespace at or after start, or text.length when there
         * is none.
         */
        fun tokenEnd(start: Int, text: String): Int {
            var end = start
            while (end < text.length && !CharChecks.isWhitespace(text[end])) end++
            return end
        }
    }

    fun substitute(input: NormalizedText): NormalizedText {
        var current = input
        val text = current.text

        // 1. Normalize single leet/symbols in words that contain a letter, '@' or '$'
        val normalized = AnnotatedTextBuilder(text.length)
        var index = 0
        var modified = false
        while (index < text.length) {
            val char = text[index]

            if (!CharClassifier.isLeetChar(char)) {
                normalized.appendFrom(current, index)
                index++
                continue
            }

            var wordEnd = index
            while (wordEnd < text.length && CharClassifier.isLeetChar(text[wordEnd])) wordEnd++

            // Trailing '!' characters are kept as they are
            var leetEnd = wordEnd
            while (leetEnd > index && text[leetEnd - 1] == '!') leetEnd--

            var hasLetter = false
            // Only a lowercase ASCII letter, '@' or '$' enables substitution: "h3ll0" becomes
            // "hello", while "123" and "H3LL0" stay unchanged.
            for (i in index until wordEnd) {
                val wordChar = text[i]
                if (wordChar in 'a'..'z' || wordChar == '@' || wordChar == '$') {
                    hasLetter = true
                    break
                }
            }

            while (index < wordEnd) {
                // In "h3ll0!!", wordEnd is 7 and leetEnd is 5, so both '!' are copied rather than
                // mapped to 'i'.
                val replacement = if (hasLetter && index < leetEnd) CharClassifier.leetToLetter(text[index]) else null
                if (replacement == null) {
                    normalized.appendFrom(current, index)
                } else {
                    normalized.append(current.starts[index], current.ends[index], replacement)
                    modified = true
                }
                index++
            }
            index = wordEnd
        }

        if (modified) {
            // Flags 6 has bit 0x2 set, so the rebuilt text gets joined false and no boundaries.
            current = AnnotatedTextBuilder.build(normalized, current.originalLength, 6)
        }

        // 2. Normalize whitespace
        val spacedText = current.text
        val builder = AnnotatedTextBuilder(spacedText.length)
        index = 0
        var collapsed = false
        while (index < spacedText.length) {
            val char = spacedText[index]

            if (!CharChecks.isWhitespace(char)) {
                builder.appendFrom(current, index)
                index++
                continue
            }

            var end = index + 1
            while (end < spacedText.length && CharChecks.isWhitespace(spacedText[end])) end++
            if (end - index > 1 || char != ' ') {
                collapsed = true
            }
            // The space takes its start from the run's first character and its end from the run's
            // last, so in "a \t b" one space covers all three.
            builder.append(current.starts[index], current.ends[end - 1], ' ')
            index = end
        }

        // When nothing collapsed, the first pass's text is returned unchanged.
        return if (collapsed) AnnotatedTextBuilder.build(builder, current.originalLength, 6) else current
    }
}
