// Stand-in for the Aho-Corasick trie library copied into the app (minified): the trie's options.
package Ff

/**
 * Option bits of a trie; 0 is the plain trie that reports every match, overlaps included.
 */
class a_2(val options: Int)
