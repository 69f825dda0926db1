/*
 * Orders matches by ascending start index alone, ignoring end.
 */
package app.text2

class MatchStartComparator : Comparator<LexiconIndex.Match> {
    override fun compare(a: LexiconIndex.Match, b: LexiconIndex.Match): Int = a.start.compareTo(b.start)
}
