// Stand-in for the Aho-Corasick trie library copied into the app (minified): one state of the
// keyword trie.
package ng

/**
 * One trie state: [a] is its depth, [c] its transitions, [d] its failure state and [e] the
 * keywords that end here (filled by the builder).
 */
class d_2<T>(val a: Int) {
    val c: MutableMap<Char, d_2<T>> = LinkedHashMap()
    var d: d_2<T>? = null
    var e: MutableSet<b_2<T>>? = null

    /**
     * The state reached on [char]. With no transition the root answers itself unless
     * [ignoreRootState] is set; every other state answers null.
     */
    fun a(char: Char, ignoreRootState: Boolean): d_2<T>? {
        val next = c[char]
        if (next == null && !ignoreRootState && a == 0) return this
        return next
    }
}
