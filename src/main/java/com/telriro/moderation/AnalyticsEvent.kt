/*
 * Turns moderation activity into named analytics events, where each subclass fixes an eventName
 * and builds a flat key-value payload from its constructor values. The payload getters rebuild
 * their map on every read, so a later change to a mutable input, such as the enabledStages set,
 * shows up in the next read. VerdictEvent flattens a Verdict together with policy, mode and
 * version context. The other events carry readiness, capability or failure facts mostly as given.
 */
package com.telriro.moderation

abstract class AnalyticsEvent {
    abstract val eventName: String
    abstract val payload: Map<String, Any?>

    class CapabilityEvent(
        val enabledStages: LinkedHashSet<Stage>,
        val wordlistVersion: String,
        val modelVersion: String,
        val imageEngineRuntime: String,
    ) : AnalyticsEvent() {
        val sdkVersion: String = "0.1.1"
        override val eventName: String = "moderation_capability"
        // Each stage flag is a membership test on enabledStages, so a stage absent from the set is
        // reported as false rather than left out.
        override val payload: Map<String, Any?>
            get() = mapOf(
                "sdk_version" to sdkVersion,
                "stage_prompt" to (Stage.PROMPT in enabledStages),
                "stage_input_image" to (Stage.INPUT_IMAGE in enabledStages),
                "stage_output_image" to (Stage.OUTPUT_IMAGE in enabledStages),
                "wordlist_version" to wordlistVersion,
                "model_version" to modelVersion,
                "image_runtime" to imageEngineRuntime,
            )
    }

    class ReadyEvent(
        val textEngineReady: Boolean,
        val imageEngineReady: Boolean,
        val imageEngineRuntime: String,
        val wordlistVersion: String,
        val modelVersion: String,
        val initMillis: Long,
    ) : AnalyticsEvent() {
        val sdkVersion: String = "0.1.1"
        override val eventName: String = "moderation_ready"
        /**
         * init_ms carries the raw initMillis, unlike VerdictEvent, which only reports a latency
         * bucket.
         */
        override val payload: Map<String, Any?>
            get() = mapOf(
                "sdk_version" to sdkVersion,
                "text_engine" to textEngineReady,
                "image_engine" to imageEngineReady,
                "image_runtime" to imageEngineRuntime,
                "wordlist_version" to wordlistVersion,
                "model_version" to modelVersion,
                "init_ms" to initMillis,
            )
    }

    class VerdictEvent(
        val verdict: Verdict,
        val policyVersion: String,
        val mode: Mode,
        val wordlistVersion: String,
        val modelVersion: String,
    ) : AnalyticsEvent() {
        override val eventName: String = "moderation_verdict"
        override val payload: Map<String, Any?>
            get() = buildMap {
                put("decision", verdict.decision.name)
                put("stage", verdict.stage.name)
                put("engine", verdict.engine.name)
                put("score", verdict.score)
                put("would_block", verdict.wouldBlock)
                put("match_count", verdict.evidence.matches.size)
                val elapsedMillis = verdict.elapsedMillis
                // Coarse latency bucket instead of the raw duration
                put(
                    "latency_bucket",
                    when {
                        // Each bound is exclusive: 49 ms gives lt_50, 50 ms gives lt_150, 1499 ms
                        // gives lt_1500, and 1500 ms or more gives gte_1500.
                        elapsedMillis < 50L -> "lt_50"
                        elapsedMillis < 150L -> "lt_150"
                        elapsedMillis < 500L -> "lt_500"
                        elapsedMillis < 1500L -> "lt_1500"
                        else -> "gte_1500"
                    }
                )
                put("policy_version", policyVersion)
                put("mode", mode.name)
                put("wordlist_version", wordlistVersion)
                put("model_version", modelVersion)
                // Only the first match supplies matched_term and matched_source; with no matches
                // both keys are absent rather than null.
                verdict.evidence.matches.firstOrNull()?.let {
                    put("matched_term", it.term)
                    put("matched_source", it.source)
                }
                // This key appears only with two or more matches and holds at most the first five
                // terms, including the first one again; seven matches give five comma-joined terms
                // while match_count stays 7.
                if (verdict.evidence.matches.size > 1) {
                    put("matched_terms", verdict.evidence.matches.take(5).joinToString(",") { it.term })
                }
                // Each class score becomes its own key with a class_ prefix; no fixed key above
                // starts with that prefix, so these never overwrite them.
                verdict.classScores.forEach { (label, score) -> put("class_" + label, score) }
            }
    }

    class FailureEvent(
        val stage: Stage,
        val engine: Engine,
        val reason: Reason,
        val appliedAction: AppliedAction,
        val consecutiveFailures: Int,
    ) : AnalyticsEvent() {
        override val eventName: String = "moderation_failure"
        override val payload: Map<String, Any?>
            get() = mapOf(
                "stage" to stage.name,
                "engine" to engine.name,
                "reason" to reason.name,
                "applied_action" to appliedAction.name,
                "consecutive_failures" to consecutiveFailures,
            )
    }
}
