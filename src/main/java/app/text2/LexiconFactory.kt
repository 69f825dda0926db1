/*
 * Builds the moderation engine from asset word lists and the blocked-word config. It parses a
 * confusable-codepoint table, gathers enabled category lists plus custom blocked words, then
 * widens the key set with compacted phrases, leet-decoded spellings and 'i'/'l'-to-'1' variants
 * before loading the keys into a trie. Allowed words get the same '1' variants and their own trie,
 * and both tries and the key-to-entry map go into a LexiconIndex paired with a TextNormalizer. A
 * missing confusables or category file makes the build return null; the allowed and inverted lists
 * are optional.
 */
package app.text2

import app.text2.TextNormalizer.CharClassifier
import assetsource.AssetProvider
import assetreader.AssetReader
import confusables.CodepointMap
import com.telriro.moderation.BlockedCategory
import com.telriro.moderation.BlockedWordState
import java.util.concurrent.LinkedBlockingDeque

internal object LexiconFactory {
    /**
     * compactKey drops compacted phrases shorter than this, so "a b c" gives no "abc" key.
     */
    private const val MIN_LEETISH_TOKEN_LEN = 5
    fun createEngine(assets: AssetProvider, config: BlockedWordState): LexiconEngine? {
        val watch = config.lock

        val confusableLines = AssetReader.readLines(assets, "moderation/confusables.txt") ?: return null

        // Lines without a tab, starting with a tab, or empty after it are skipped, as are non-hex
        // sources; e.g. "41\ta" maps 0x41 (65) to 'a'.
        val confusables = HashMap<Int, Char>(confusableLines.size * 2)
        for (line in confusableLines) {
            val tabIndex = line.indexOf('\t')
            if (tabIndex <= 0 || tabIndex + 1 >= line.length) continue
            val hexSrc = line.substring(0, tabIndex).trim().toIntOrNull(16) ?: continue
            val repl = line.substring(tabIndex + 1).trim()
            // Multi-character replacements are dropped, and a repeated source keeps its last line.
            if (repl.length == 1) confusables[hexSrc] = repl[0]
        }
        val map = CodepointMap(confusables)

        // Nullable so a missing category file can abandon the build through the null check after
        // the loop.
        var lexicon: LinkedHashMap<String, LexiconEntry>? = LinkedHashMap()
        for (category in BlockedCategory.entries) {
            if (category !in config.categories) continue
            val lines = AssetReader.readLines(assets, "moderation/en/${category.assetName}")
            if (lines == null) {
                lexicon = null
                break
            }
            val catName = category.name.lowercase()
            for (line in lines) {
                val word: String = normalizeWord(line) ?: continue
                // putIfAbsent keeps the first category in enum order when lists share a word.
                lexicon?.putIfAbsent(word, LexiconEntry(word, catName))
            }
        }
        lexicon ?: return null

        val allowed = LinkedHashSet<String>()
        AssetReader.readLines(assets, "moderation/en/allowed.txt")?.let { lines ->
            for (line in lines) normalizeWord(line)?.let { allowed.add(it) }
        }
        // Custom words come after the asset lists, so a word already in an enabled category keeps
        // that category rather than "custom".
        for (word in config.blockedWords) normalizeWord(word)?.let { lexicon.putIfAbsent(it, LexiconEntry(it, "custom")) }

        // Seeded with every lexicon key, then each multi-word phrase adds its space-free form
        // pointing at the same entry.
        val matchEntries = LinkedHashMap<String, LexiconEntry>(lexicon.size * 4)
        matchEntries.putAll(lexicon)
        for ((word, entry) in lexicon) {
            val compacted = compactKey(word) ?: continue
            matchEntries.putIfAbsent(compacted, entry)
        }
        // Iterates a snapshot because matchEntries grows inside the loop; compacted keys are
        // decoded too.
        for ((word, entry) in matchEntries.toList()) {
            val stripped = buildString(word.length) {
                var i = 0
                while (i < word.length) {
                    if (!CharClassifier.isLeetChar(word[i])) {
                        append(word[i])
                        i++
                        continue
                    }
                    val start = i
                    // Collects a maximal run of leet characters.
                    while (i < word.length && CharClassifier.isLeetChar(word[i])) i++
                    val runEnd = i
                    var effectiveEnd = i
                    // Trailing '!' in the run stays literal even when the rest is mapped.
                    while (effectiveEnd > start && word[effectiveEnd - 1] == '!') effectiveEnd--
                    val hasAlphaNeighbor = (start until runEnd).any { c ->
                        val ch = word[c]
                        // A run is mapped only if it holds a lowercase letter, '@' or '$'; other
                        // runs are copied unchanged.
                        ch in 'a'..'z' || ch == '@' || ch == '$'
                    }
                    for (c in start until runEnd) {
                        val mapped = if (hasAlphaNeighbor && c < effectiveEnd) CharClassifier.leetToLetter(word[c]) else null
                        append(mapped ?: word[c])
                    }
                }
            }
            // Only a changed spelling adds a key, and it never overrides an existing one.
            if (stripped != word) matchEntries.putIfAbsent(stripped, entry)
        }

        // Runs after decoding, so decoded and compacted keys also get '1' variants.
        for ((word, entry) in matchEntries.toList()) {
            for (variant in leetVariants(word)) matchEntries.putIfAbsent(variant, entry)
        }

        // Allowed words never pass through compaction or leet decoding, only the '1' variants.
        val allowedList = LinkedHashSet<String>(allowed.size * 4)
        allowedList.addAll(allowed)
        for (a in allowed) {
            for (variant in leetVariants(a)) allowedList.add(variant)
        }

        val wordTrie = buildTrie(matchEntries.keys)
        val spacedTrie = buildTrie(allowedList)
        lexicon.size
        matchEntries.size

        val index = LexiconIndex(wordTrie, matchEntries, spacedTrie)
        val normalizer = TextNormalizer(watch, map)

        // Without an inverted list the engine is returned straight away.
        val invRaw = AssetReader.readLines(assets, "moderation/en/inverted.txt") ?: return LexiconEngine(normalizer, index)
        val inv = LinkedHashMap<String, LexiconEntry>(invRaw.size * 4)
        for (line in invRaw) {
            val word: String = normalizeWord(line) ?: continue
            inv.putIfAbsent(word, LexiconEntry(word, "inverted"))
            // The compacted key keeps the spaced original as its entry word.
            compactKey(word)?.let { inv.putIfAbsent(it, LexiconEntry(word, "inverted")) }
        }
        if (inv.isNotEmpty()) {
            for ((word, entry) in inv.toList()) {
                for (variant in leetVariants(word)) inv.putIfAbsent(variant, entry)
            }
            buildTrie(inv.keys)
            invRaw.size
            inv.size
        }
        return LexiconEngine(normalizer, index)
    }

    /**
     * Returns null for an empty collection; empty strings are skipped and a duplicate word adds
     * nothing new to its end node's sorted set.
     */
    fun buildTrie(wordEntries: Collection<String>): Fe.l_2? {
        if (wordEntries.isEmpty()) return null
        val builder = He.b_2(Ff.a_2(0))
        @Suppress("UNCHECKED_CAST")
        val root = builder.b as ng.d_2<String>
        for (word in wordEntries) {
            if (word.isEmpty()) continue
            var node = root
            for (ch in word.toCharArray()) {
                // Walks or creates one child per character, so words sharing a prefix share nodes.
                node = node.a(ch, true) ?: ng.d_2<String>(node.a + 1).also { node.c[ch] = it }
            }
            val output = ng.b_2<String>(word)
            if (node.e == null) node.e = sortedSetOf()
            node.e!!.add(output)
        }
        // Breadth-first pass that links each node to its failure node and inherits that node's outputs
        val queue = LinkedBlockingDeque<ng.d_2<String>>()
        // First-level nodes link directly to the root before the queue starts.
        for (node in root.c.values) {
            node.d = root
            queue.add(node)
        }
        while (!queue.isEmpty()) {
            val node = queue.remove()
            for (label in node.c.keys) {
                val child = node.a(label, false)!!
                queue.add(child)
                var ancestor = node.d!!
                // Climbs from the parent's link until a node with a child for this label is found.
                while (ancestor.a(label, false) == null) {
                    ancestor = ancestor.d!!
                }
                child.d = ancestor.a(label, false)!!
                // Copying the linked node's outputs lets a match end at any node whose suffix is
                // itself a key.
                for (output in child.d!!.e ?: emptySet()) {
                    if (child.e == null) {
                        child.e = sortedSetOf()
                    }
                    child.e!!.add(output)
                }
            }
        }
        return Fe.l_2(builder, 4)
    }

    /**
     * Example: "  Foo \t Bar " becomes "foo bar"; whitespace-only input gives null.
     */
    fun normalizeWord(line: String): String? {
        val word = line.trim().lowercase()
        if (word.isEmpty()) return null
        val normalized = buildString(word.length) {
            var previousWasSpace = false
            for (ch in word) {
                if (ch.isWhitespace()) {
                    if (!previousWasSpace && isNotEmpty()) append(' ')
                    previousWasSpace = true
                } else {
                    append(ch)
                    previousWasSpace = false
                }
            }
        }.trim()
        return normalized.ifEmpty { null }
    }

    /**
     * Single words give null; "bad word" gives "badword", seven characters, so it is kept.
     */
    fun compactKey(word: String): String? {
        if (!word.contains(' ')) return null
        val compacted = word.replace(" ", "")
        return compacted.takeIf { it.length >= MIN_LEETISH_TOKEN_LEN }
    }

    /**
     * Builds each non-empty mix of '1' swaps over the first four 'i'/'l' positions at most, so at
     * most 15 variants; e.g. "lil" gives "1il", "l1l", "11l", "li1", "1i1", "l11", "111".
     */
    fun leetVariants(word: String): List<String> {
        var count = 0
        for (i in word.indices) {
            val c = word[i]
            if (c == 'i' || c == 'l') count++
        }
        if (count == 0) return emptyList()
        val capped = count.coerceAtMost(4)
        val positions = IntArray(capped)
        var idx = 0
        for (i in word.indices) {
            if (idx == capped) break
            val c = word[i]
            if (c == 'i' || c == 'l') positions[idx++] = i
        }
        val n = idx
        val result = ArrayList<String>((1 shl n) - 1)
        for (mask in 1 until (1 shl n)) {
            val chars = word.toCharArray()
            for (bit in 0 until n) {
                if (mask and (1 shl bit) != 0) chars[positions[bit]] = '1'
            }
            result.add(String(chars))
        }
        return result
    }
}
