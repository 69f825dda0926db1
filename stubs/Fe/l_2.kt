// Stand-in for the Aho-Corasick trie library copied into the app (minified): the built trie that
// finds every keyword in a text in one pass.
package Fe

import He.b_2
import ng.d_2

class l_2(builder: b_2, val flags: Int) {
    private val root: d_2<*> = builder.b

    /**
     * Every keyword occurrence in [text], overlapping ones included, in the order their last
     * character is reached.
     */
    fun b(text: CharSequence): List<Emit> {
        val emits = ArrayList<Emit>()
        var state: d_2<*> = root
        for (position in text.indices) {
            val char = text[position]
            var next = state.a(char, false)
            while (next == null) {
                state = state.d!!
                next = state.a(char, false)
            }
            state = next
            for (output in state.e ?: emptySet()) {
                val keyword = output.keyword.toString()
                emits.add(Emit(position - keyword.length + 1, position, keyword))
            }
        }
        return emits
    }

    /**
     * One match: [b] is its first index, [c] its last index (inclusive), [d] the keyword.
     */
    class Emit(val b: Int, val c: Int, val d: String)
}
