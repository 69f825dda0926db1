// Stand-in for the Aho-Corasick trie library copied into the app (minified): a keyword kept in a
// trie state's output set.
package ng

/**
 * Ordered by the keyword's text, so a state's sorted output set holds each keyword once.
 */
class b_2<T>(val keyword: T) : Comparable<b_2<T>> {
    override fun compareTo(other: b_2<T>): Int = keyword.toString().compareTo(other.keyword.toString())
}
