/*
 * Orders matches by start, then the longer match first when two share a start.
 */
package app.text2

class MatchComparator(private val startComparator: MatchStartComparator) :
    Comparator<LexiconIndex.Match> {
    override fun compare(a: LexiconIndex.Match, b: LexiconIndex.Match): Int {
        val startCmp = startComparator.compare(a, b)
        if (startCmp != 0) return startCmp
        return b.end.compareTo(a.end)
    }
}
