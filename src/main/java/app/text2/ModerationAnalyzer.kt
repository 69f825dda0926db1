/*
 * Scans text for lexicon terms after building several normalized variants of it, and reports each
 * hit with offsets into the original input. analyzeText first gets a lazily loaded LexiconEngine
 * through loadConfig, then folds case, compatibility forms and confusables, collapses spelled-out
 * letters, and derives squeezed, joined and separator-stripped variants from that base. Each
 * variant carries starts and ends arrays that map its characters back to original positions, so a
 * match found in any variant is reported against the input. Matches are deduplicated, filtered
 * against whitelist hits and against longer matches that contain them, then returned as an
 * EvidenceSet.
 */
package app.text2

import android.content.Context
import app.engines.ModerationResult
import app.analysis.TextAnalyzer
import app.resources.ResourceHolder
import com.telriro.moderation.BlockedWordState
import com.telriro.moderation.EvidenceSet
import com.telriro.moderation.Reason
import java.text.Normalizer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds at most one engine per instance, loaded on first use; config goes to the loader and
 * context is used only to build the resource holder.
 */
internal class ModerationAnalyzer(
    context: Context,
    private val config: BlockedWordState,
) : TextAnalyzer {

    /**
     * Computed from the runtime class name on first access and reused after that.
     */
    override val key: String by lazy { javaClass.simpleName }

    /**
     * Loading is checked before the empty-text shortcut, so an engine that cannot load yields
     * Blocked(NOT_READY) even for empty text; otherwise empty text gets the shared zero-score
     * result.
     */
    override suspend fun analyzeText(text: String): ModerationResult {
        val engine = loadConfig() ?: return ModerationResult.Blocked(Reason.NOT_READY)
        if (text.isEmpty()) return EMPTY_RESULT
        val normalizer = engine.normalizer
        val variants: List<NormalizedText>
        if (text.isNotEmpty()) {
            // Fold case and compatibility forms, map confusable characters and drop combining marks.
            val folded = NormalizedTextBuilder(text.length + 8)
            var i = 0
            while (i < text.length) {
                // Take the base code point and every following non-spacing, spacing-combining or
                // enclosing mark. The marks are never emitted, but next moves past them, so the
                // emitted characters also cover the marks' original positions: "e" followed by
                // U+0301 gives i=0, next=2 and one "e" spanning both chars.
                val codePoint = text.codePointAt(i)
                var next = i + Character.charCount(codePoint)
                while (next < text.length) {
                    val mark = text.codePointAt(next)
                    val type = Character.getType(mark).toByte()
                    if (type != Character.NON_SPACING_MARK && type != Character.COMBINING_SPACING_MARK && type != Character.ENCLOSING_MARK) break
                    next += Character.charCount(mark)
                }
                if (!TextNormalizer.isIgnored(codePoint)) {
                    // ASCII fast path, used only when no mark followed: A..Z become a..z by adding
                    // 32 ('B' 66 becomes 'b' 98).
                    if (codePoint < 128 && next - i == 1) {
                        val ch = text[i]
                        folded.append(i, next, if (ch in 'A'..'Z') ch + 32 else ch)
                    } else {
                        // NFKC on the lone code point expands compatibility forms; the fi ligature
                        // becomes "f" and "i", and each part is appended with the same span
                        // i..next.
                        val decomposed = Normalizer.normalize(String(Character.toChars(codePoint)), Normalizer.Form.NFKC)
                        var k = 0
                        while (k < decomposed.length) {
                            val part = decomposed.codePointAt(k)
                            k += Character.charCount(part)
                            if (TextNormalizer.isIgnored(part)) continue
                            // Only non-ASCII parts consult the confusables table, and a mapped
                            // value is used instead of lowercasing.
                            val mapped = if (part < 128) null else normalizer.confusables.table[part]
                            if (mapped != null) {
                                folded.append(i, next, mapped)
                                continue
                            }
                            val lower = Character.toLowerCase(part)
                            // A lowercase form outside the BMP needs two chars, and both get the
                            // same original span.
                            if (Character.charCount(lower) == 1) {
                                folded.append(i, next, lower.toChar())
                                continue
                            }
                            for (c in Character.toChars(lower)) {
                                folded.append(i, next, c)
                            }
                        }
                    }
                }
                i = next
            }
            // text.length is stored as the original length, and later builds carry it on through
            // originalLength.
            var current = folded.build(text.length)

            // Collapse letters spelled out with separators in between ("b.a.d" -> "bad").
            val spaced = current.text
            // Five chars is the shortest text that can hold three letters with a separator between
            // each pair, such as "a.b.c".
            if (spaced.length >= 5) {
                val n = spaced.length
                // Each array is sized n because a run can hold at most n letters; all of them are
                // reused for every run.
                val letterAt = IntArray(n)
                val gapStart = IntArray(n)
                val gapEnd = IntArray(n)
                val gapWeight = IntArray(n)
                val breakBefore = BooleanArray(n)
                val pattern = CharArray(n)
                val prefix = IntArray(n)
                val collapsed = NormalizedTextBuilder(spaced.length)
                var pos = 0
                var changed = false
                while (pos < spaced.length) {
                    var count = 0
                    if (TextNormalizer.isLetterAt(pos, spaced)) {
                        var p = pos
                        // Starting at a letter, record each letter and the separator gap before
                        // the next one. gapStart, gapEnd and gapWeight at index k describe the gap
                        // before letter k. The run stops at an empty gap, at the end of the text,
                        // or at a gap followed by a non-letter.
                        while (true) {
                            letterAt[count] = p
                            count++
                            val gapFrom = p + 1
                            var hasSpace = false
                            p = gapFrom
                            while (p < spaced.length) {
                                val c = spaced[p]
                                val isSeparator = c.isWhitespace() || "._-*+~,|/\\\u00b7\u2022".contains(c)
                                if (!isSeparator) break
                                if (c.isWhitespace()) hasSpace = true
                                p++
                            }
                            if (p == gapFrom || p >= spaced.length || !TextNormalizer.isLetterAt(p, spaced)) break
                            gapStart[count] = gapFrom
                            gapEnd[count] = p
                            // Whitespace gaps weigh more than punctuation gaps
                            gapWeight[count] = p - gapFrom + (if (hasSpace) 65536 else 0)
                        }
                    }
                    // Runs of fewer than three letters are copied one char at a time below. In a
                    // run, only gaps heavier than the lightest gap become breaks: in "b.a.d
                    // w.o.r.d" the dots weigh 1 and the double space weighs 65538, so one break
                    // falls before "w" and the output is "bad word".
                    if (count >= 3) {
                        var minGap = Int.MAX_VALUE
                        for (k in 1 until count) {
                            if (gapWeight[k] < minGap) minGap = gapWeight[k]
                        }
                        breakBefore[0] = false
                        for (k in 1 until count) {
                            breakBefore[k] = gapWeight[k] > minGap
                        }
                        // Split segments made of a repeated letter pattern into its repetitions.
                        var segmentStart = 0
                        for (k in 1..count) {
                            if (k >= count || breakBefore[k]) {
                                val len = k - segmentStart
                                if (len >= 4) {
                                    for (m in 0 until len) {
                                        pattern[m] = spaced[letterAt[segmentStart + m]]
                                    }
                                    prefix[0] = 0
                                    var matchedLen = 0
                                    for (m in 1 until len) {
                                        while (matchedLen > 0 && pattern[m] != pattern[matchedLen]) {
                                            matchedLen = prefix[matchedLen - 1]
                                        }
                                        if (pattern[m] == pattern[matchedLen]) matchedLen++
                                        prefix[m] = matchedLen
                                    }
                                    // The period is the length minus the longest proper border.
                                    // Letters "abab" give prefix [0,0,1,2] and period 2, and since
                                    // 4 >= 2*2 a break goes before the third letter, giving "ab
                                    // ab". Letters "abca" give period 3, and since 4 < 6 nothing
                                    // splits.
                                    val period = len - prefix[len - 1]
                                    if (period < len && len >= period * 2) {
                                        var m = segmentStart + period
                                        while (m < k) {
                                            breakBefore[m] = true
                                            m += period
                                        }
                                    }
                                }
                                segmentStart = k
                            }
                        }
                        // Gaps without a break leave nothing in the output. A break becomes one
                        // space whose original span runs from the gap's first char to its last.
                        collapsed.appendFrom(current, letterAt[0])
                        for (k in 1 until count) {
                            if (breakBefore[k]) {
                                collapsed.append(current.starts[gapStart[k]], current.ends[gapEnd[k] - 1], ' ')
                            }
                            collapsed.appendFrom(current, letterAt[k])
                        }
                        // Resume after the run's last letter; any trailing separators are then
                        // copied char by char.
                        pos = letterAt[count - 1] + 1
                        changed = true
                        continue
                    }
                    collapsed.appendFrom(current, pos)
                    pos++
                }
                if (changed) current = collapsed.build(current.originalLength)
            }

            val result = ArrayList<NormalizedText>(4)
            // primary is the text that the join and strip steps start from; it is replaced by the
            // squeezed variant when one exists.
            var primary = normalizer.substitute(current)
            result.add(primary)

            // Squeeze runs of three or more equal letters or digits into one.
            val source = current.text
            val squeezed = NormalizedTextBuilder(source.length)
            var anySqueezed = false
            var runStart = 0
            // "baaad" holds a run of three a's, which becomes one "a" spanning the whole run,
            // giving "bad". Runs of two, and runs of non-alphanumeric chars, are copied unchanged.
            while (runStart < source.length) {
                val c = source[runStart]
                var runEnd = runStart + 1
                while (runEnd < source.length && source[runEnd] == c) runEnd++
                if (runEnd - runStart >= 3 && c.isLetterOrDigit()) {
                    squeezed.append(current.starts[runStart], current.ends[runEnd - 1], c)
                    anySqueezed = true
                } else {
                    for (k in runStart until runEnd) {
                        squeezed.appendFrom(current, k)
                    }
                }
                runStart = runEnd
            }
            // Squeezing reads current rather than primary, so substitute runs again on the
            // squeezed text. The identity check adds the variant only when something was squeezed.
            val squeezedText = if (anySqueezed) squeezed.build(current.originalLength) else current
            if (squeezedText !== current) {
                primary = normalizer.substitute(squeezedText)
                result.add(primary)
            }

            // Join fragments separated by whitespace into single words.
            val base = primary.text
            val baseLength = primary.originalLength
            val joinedText: NormalizedText
            if (base.length >= 3) {
                val joined = NormalizedTextBuilder(base.length)
                // One slot per possible output position; a true entry marks where a following
                // fragment was glued on, and the array is passed to the builder as boundaries.
                val joins = BooleanArray(base.length + 1)
                var anyJoined = false
                var p = 0
                while (p < base.length) {
                    if (base[p].isWhitespace()) {
                        joined.appendFrom(primary, p)
                        p++
                        continue
                    }
                    val tokenEnd = TextNormalizer.tokenEnd(p, base)
                    var runEnd = tokenEnd
                    // Only a fragment token starts a join. The run then extends over each further
                    // fragment separated by whitespace, and stops at a non-fragment or at the end
                    // of the text.
                    if (TextNormalizer.isFragment(p, tokenEnd, base)) {
                        while (true) {
                            var q = runEnd
                            while (q < base.length && base[q].isWhitespace()) q++
                            if (q == runEnd || q >= base.length) break
                            val nextEnd = TextNormalizer.tokenEnd(q, base)
                            if (!TextNormalizer.isFragment(q, nextEnd, base)) break
                            runEnd = nextEnd
                        }
                    }
                    // A lone fragment is copied as it is, so it never counts as joined.
                    if (runEnd == tokenEnd) {
                        for (k in p until tokenEnd) {
                            joined.appendFrom(primary, k)
                        }
                        p = tokenEnd
                        continue
                    }
                    var first = true
                    // Copy the run's tokens without the whitespace between them, flagging the
                    // output index where each token after the first begins.
                    while (p < runEnd) {
                        if (base[p].isWhitespace()) {
                            p++
                            continue
                        }
                        val end = TextNormalizer.tokenEnd(p, base)
                        if (!first) joins[joined.length] = true
                        for (k in p until end) {
                            joined.appendFrom(primary, k)
                        }
                        p = end
                        first = false
                    }
                    p = runEnd
                    anyJoined = true
                }
                // The joined flag set here travels with the variant and is passed into every Match
                // found in it.
                joinedText = if (anyJoined) joined.build(boundaries = joins, originalLength = baseLength, joined = true) else primary
            } else {
                joinedText = primary
            }
            if (joinedText !== primary) result.add(joinedText)

            // Drop separators inside the word.
            val strippedText: NormalizedText
            if (base.length >= 3) {
                var separatorAt = -1
                // The search skips the first and last index, so a separator at either edge alone
                // does not trigger stripping. Once an inner separator is found, every later inner
                // separator is dropped too.
                for (k in 1 until base.length - 1) {
                    if (TextNormalizer.isInnerSeparator(k, base)) {
                        separatorAt = k
                        break
                    }
                }
                if (separatorAt >= 0) {
                    val stripped = NormalizedTextBuilder(base.length)
                    for (k in 0 until separatorAt) {
                        stripped.appendFrom(primary, k)
                    }
                    for (k in separatorAt + 1 until base.length) {
                        if (!TextNormalizer.isInnerSeparator(k, base)) stripped.appendFrom(primary, k)
                    }
                    strippedText = stripped.build(baseLength, null)
                } else {
                    strippedText = primary
                }
            } else {
                strippedText = primary
            }
            if (strippedText !== primary) result.add(strippedText)
            // Holds one to four texts: the substituted base, then squeezed, joined and stripped
            // texts, each added only when it differs from the text it came from.
            variants = result
        } else {
            variants = listOf(NormalizedText("", IntArray(0), IntArray(0), 0, false, null))
        }
        val index = engine.index
        val trie = index.trie

        // Collect matches from every variant, deduped by (start, end, entry term).
        val matched = if (trie != null) {
            // Keyed by original start, end and term, so the same term at the same place in several
            // variants is kept once; LinkedHashMap keeps the order of first discovery.
            val seen = LinkedHashMap<String, LexiconIndex.Match>()
            for (variant in variants) {
                if (variant.text.isEmpty()) continue
                for (emit in trie.b(variant.text)) {
                    // Hits that fail the whole-word check or have no entry are skipped. The emit
                    // fields index the variant's starts and ends arrays, which turn them into
                    // original offsets.
                    if (!LexiconIndex.WordBoundary.isWholeWord(variant, emit.b, emit.c + 1)) continue
                    val entry = index.entries[emit.d] ?: continue
                    val start = variant.starts[emit.b]
                    val end = variant.ends[emit.c]
                    val match = LexiconIndex.Match(start, end, entry, variant.joined)
                    val key = "$start:$end:${entry.term}"
                    val existing = seen[key]
                    // A stored match is replaced only when it has wholeWord set and the new one
                    // does not.
                    if (existing == null || (existing.wholeWord && !match.wholeWord)) {
                        seen[key] = match
                    }
                }
            }
            if (seen.isNotEmpty()) {
                // Whitelist hits from every variant, as original-offset ranges. With no whitelist
                // trie the list stays empty and no match is filtered.
                val adjacentRanges = ArrayList<IntArray>()
                for (variant in variants) {
                    val whitelist = index.whitelistTrie ?: continue
                    if (variant.text.isEmpty()) continue
                    for (emit in whitelist.b(variant.text)) {
                        if (LexiconIndex.WordBoundary.isWholeWord(variant, emit.b, emit.c + 1)) {
                            adjacentRanges.add(intArrayOf(variant.starts[emit.b], variant.ends[emit.c]))
                        }
                    }
                }
                // A wholeWord match is dropped if any whitelist range overlaps it at all; other
                // matches are dropped only when a range fully contains them. Match 2..6 and range
                // 5..9 overlap (2 < 9 and 5 < 6), so only a wholeWord match there is removed.
                val filtered = seen.values.filter { m ->
                    if (m.wholeWord) !adjacentRanges.any { (start, end) -> m.start < end && start < m.end }
                    else !adjacentRanges.any { (start, end) -> start <= m.start && end >= m.end }
                }
                // Drop matches that lie inside an earlier, longer match.
                val nonOverlapping = if (filtered.size < 2) filtered else {
                    // After sorting by start, then longest first, last holds the end and start of
                    // the kept match that reaches furthest. A match is kept if it reaches further,
                    // or has that same span with another term. For [0,5), [0,5) of a second term,
                    // [1,3), [3,8): both [0,5) stay, [1,3) is dropped as contained, and [3,8)
                    // stays because 8 > 5.
                    filtered
                        .sortedWith(compareBy<LexiconIndex.Match> { it.start }.thenByDescending { it.end })
                        .fold(mutableListOf<LexiconIndex.Match>() to intArrayOf(Int.MIN_VALUE, Int.MIN_VALUE)) { (out, last), m ->
                            if (m.end > last[0] || (last[0] == m.end && m.start <= last[1])) {
                                out.add(m)
                                if (m.end > last[0]) {
                                    last[0] = m.end
                                    last[1] = m.start
                                }
                            }
                            out to last
                        }.first
                }
                // Final order is by start, then end, whichever variant produced each match.
                nonOverlapping.sortedWith(compareBy({ it.start }, { it.end }))
                    .map { m ->
                        EvidenceSet.Match(m.entry.term, m.start, m.end, m.entry.category)
                    }
            } else emptyList()
        } else emptyList()

        // No surviving match gives the shared zero-score result. Any match gives score 1f,
        // whatever the count or category.
        if (matched.isEmpty()) return EMPTY_RESULT

        return ModerationResult.AnalysisResult(
            1f, EvidenceSet(
                matched
            )
        )
    }

    private val requestCount = AtomicInteger(0)

    @Volatile
    private var engine: LexiconEngine? = null

    /**
     * Once set, loading is never retried, and analyzeText keeps returning Blocked(NOT_READY).
     */
    @Volatile
    private var configUnavailable = false

    /**
     * Serializes loading so that only one LexiconEngine.load runs at a time.
     */
    private val mutex = Mutex()
    /**
     * Loading runs on this dispatcher, not on the caller's.
     */
    private val buildDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val resourceHolder = ResourceHolder(context.applicationContext)

    /**
     * Double-checked: the volatile reads outside the lock serve the common case, and the repeated
     * checks inside it stop callers that waited on the mutex from loading again. Because withLock
     * is inline, the returns inside it leave loadConfig directly.
     */
    private suspend fun loadConfig(): LexiconEngine? {
        engine?.let { return it }
        if (configUnavailable) return null
        return mutex.withLock {
            engine?.let { return it }
            if (configUnavailable) return null

            requestCount.incrementAndGet()
            val loaded = withContext(buildDispatcher) {
                LexiconEngine.load(resourceHolder, config)
            }
            if (loaded == null) configUnavailable = true else engine = loaded
            loaded
        }
    }

    companion object {
        @JvmField
        val EMPTY_RESULT = ModerationResult.AnalysisResult(0f)
    }
}
