// Stand-in for the Aho-Corasick trie library copied into the app (minified): the trie builder,
// holding the options and the root state the caller fills.
package He

import Ff.a_2
import ng.d_2

class b_2(val a: a_2) {
    val b: d_2<*> = d_2<Any?>(0)
}
