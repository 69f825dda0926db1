/*
 * Models a moderation result as a sealed hierarchy in which decision and wouldBlock are fixed per
 * subclass. Unavailable additionally records why a check failed and which action was applied.
 * isBlocked and isAllowed derive the effective outcome from the subtype. toMap and toString
 * flatten any verdict.
 */
package com.telriro.moderation

sealed class Verdict {
    abstract val stage: Stage
    abstract val engine: Engine
    abstract val score: Float
    abstract val elapsedMillis: Long
    abstract val evidence: EvidenceSet
    abstract val classScores: Map<String, Float>
    abstract val decision: Decision
    abstract val wouldBlock: Boolean

    val isAllowed: Boolean get() = !isBlocked

    /**
     * Unavailable counts as blocked only when its applied action is BLOCK, and Audited is never
     * blocked despite wouldBlock being true. The when is exhaustive over the sealed subclasses, so
     * adding one forces a new branch here.
     */
    val isBlocked: Boolean
        get() = when (this) {
            is Blocked -> true
            is Unavailable -> appliedAction == AppliedAction.BLOCK
            is Allowed, is Audited -> false
        }

    class Allowed @JvmOverloads constructor(
        override val stage: Stage,
        override val engine: Engine,
        override val score: Float,
        override val elapsedMillis: Long,
        override val evidence: EvidenceSet = EvidenceSet.EMPTY,
        override val classScores: Map<String, Float> = emptyMap(),
    ) : Verdict() {
        override val decision: Decision = Decision.ALLOW
        override val wouldBlock: Boolean = false
    }

    class Audited @JvmOverloads constructor(
        override val stage: Stage,
        override val engine: Engine,
        override val score: Float,
        override val elapsedMillis: Long,
        override val evidence: EvidenceSet = EvidenceSet.EMPTY,
        override val classScores: Map<String, Float> = emptyMap(),
    ) : Verdict() {
        override val decision: Decision = Decision.ALLOW
        /**
         * Audited keeps decision ALLOW but sets wouldBlock, so it is allowed yet flagged as one
         * that would block.
         */
        override val wouldBlock: Boolean = true
    }

    class Blocked @JvmOverloads constructor(
        override val stage: Stage,
        override val engine: Engine,
        override val score: Float,
        override val elapsedMillis: Long,
        override val evidence: EvidenceSet = EvidenceSet.EMPTY,
        override val classScores: Map<String, Float> = emptyMap(),
    ) : Verdict() {
        override val decision: Decision = Decision.BLOCK
        override val wouldBlock: Boolean = true
    }

    class Unavailable(
        override val stage: Stage,
        override val engine: Engine,
        override val elapsedMillis: Long,
        val reason: Reason,
        val appliedAction: AppliedAction,
    ) : Verdict() {
        /**
         * Unavailable has no score or evidence, and its wouldBlock stays false even when
         * appliedAction is BLOCK.
         */
        override val score: Float = 0f
        override val evidence: EvidenceSet = EvidenceSet.EMPTY
        override val classScores: Map<String, Float> = emptyMap()
        override val decision: Decision = Decision.UNAVAILABLE
        override val wouldBlock: Boolean = false
    }

    fun toMap(): Map<String, Any?> = buildMap {
        put("decision", decision.name)
        put("stage", stage.name)
        put("engine", engine.name)
        put("score", score)
        put("elapsedMillis", elapsedMillis)
        put("wouldBlock", wouldBlock)
        put("isBlocked", isBlocked)
        // The reason and appliedAction keys are always present but are null for every subtype
        // except Unavailable.
        put("reason", (this@Verdict as? Unavailable)?.reason?.name)
        put("appliedAction", (this@Verdict as? Unavailable)?.appliedAction?.name)
        put("classScores", classScores)
        // Each match becomes a plain map, so the result holds only maps, lists and primitive
        // values.
        put("evidence", evidence.matches.map { mapOf("term" to it.term, "startIndex" to it.startIndex, "endIndex" to it.endIndex, "source" to it.source) })
    }

    override fun toString(): String =
        "Verdict(decision=$decision, stage=$stage, engine=$engine, score=$score, elapsedMillis=$elapsedMillis, wouldBlock=$wouldBlock)"
}
