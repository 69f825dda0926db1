/*
 * Matches behind a verdict; EMPTY is one shared instance used as the default.
 */
package com.telriro.moderation

class EvidenceSet(
    val matches: List<Match>,
) {
    class Match(
        val term: String,
        val startIndex: Int,
        val endIndex: Int,
        val source: String,
    )

    companion object {
        val EMPTY = EvidenceSet(emptyList())
    }
}
