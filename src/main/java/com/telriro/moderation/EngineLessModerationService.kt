package com.telriro.moderation

import app.events.ModerationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The moderation service while no text or image engine is built in (ModerationImpl in app/moderation2
 * and its engines do not compile yet): every check answers as ModerationImpl does when its engine
 * is not ready. OFF mode allows, AUDIT_ONLY applies ALLOW, other modes apply the policy's action
 * for the stage; each result is reported to the listener as a FailureEvent.
 */
internal class EngineLessModerationService(
    override val settings: ModerationSettings,
    private val listener: ModerationListener?,
) : ModerationService {
    override val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var consecutiveFailures = 0

    override suspend fun checkText(text: String): Verdict = unavailable(Stage.PROMPT, Engine.TEXT_LEXICON)

    override suspend fun checkImage(source: ImageSource, stage: Stage): Verdict = unavailable(stage, Engine.IMAGE_CLASSIFIER)

    override fun blockedVerdict(stage: Stage): Verdict.Blocked =
        Verdict.Blocked(stage = stage, engine = Engine.PROVIDER, score = 1f, elapsedMillis = 0L)

    /**
     * There is no engine to load, so nothing is started.
     */
    override fun warmupAsync(): Any = Unit

    private fun unavailable(stage: Stage, engine: Engine): Verdict {
        if (settings.mode == Mode.OFF) {
            return Verdict.Allowed(stage = stage, engine = Engine.NONE, score = 0f, elapsedMillis = 0L)
        }
        val appliedAction = if (settings.mode == Mode.AUDIT_ONLY) AppliedAction.ALLOW else settings.getActionForStage(stage)
        val count = synchronized(this) { ++consecutiveFailures }
        try {
            listener?.onEvent(AnalyticsEvent.FailureEvent(stage, engine, Reason.NOT_READY, appliedAction, count))
        } catch (exception: Exception) {
            // A failing listener does not change the verdict.
        }
        return Verdict.Unavailable(stage = stage, engine = engine, elapsedMillis = 0L, reason = Reason.NOT_READY, appliedAction = appliedAction)
    }
}
