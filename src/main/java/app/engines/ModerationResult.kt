package app.engines

import com.telriro.moderation.EvidenceSet
import com.telriro.moderation.Reason

/**
 * What a text or image engine answers: a score with the matched terms or class scores, or the
 * reason it could not judge.
 */
sealed class ModerationResult {
    class AnalysisResult @JvmOverloads constructor(
        val score: Float,
        val subject: EvidenceSet = EvidenceSet.EMPTY,
        val labels: Map<String, Float> = emptyMap(),
    ) : ModerationResult()

    class Blocked(val reason: Reason) : ModerationResult()
}
