/*
 * Checks text and images against moderation engines that are created on first use, and turns their
 * scores into verdicts under the current policy. Each check records its stage in a bit mask. When
 * the mode is OFF it returns Allowed straight away; otherwise it loads or reuses its engine under
 * a shared mutex and maps the result through toVerdict or unavailableVerdict. Every verdict goes
 * through report, which sends analytics to the optional listener. Readiness becomes true once the
 * lexicon exists and the image classifier reports ready, and this sends a ready event only once.
 * warmupAsync loads both engines ahead of time, but each check also loads its engine on demand.
 */
package app.moderation2

import android.content.Context
import app.analysis.TextAnalyzer
import app.engine.ImageModerationEngine
import app.engines.ModerationResult
import app.events.ModerationListener
import com.telriro.moderation.AnalyticsEvent
import com.telriro.moderation.AppliedAction
import com.telriro.moderation.BlockedWordState
import com.telriro.moderation.Engine
import com.telriro.moderation.ImageSource
import com.telriro.moderation.Mode
import com.telriro.moderation.ModerationService
import com.telriro.moderation.ModerationSettings
import com.telriro.moderation.Placeholder
import com.telriro.moderation.Reason
import com.telriro.moderation.Stage
import com.telriro.moderation.Verdict
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class ModerationImpl(
    private val context: Context,
    initialPolicy: ModerationSettings,
    private val listener: ModerationListener?,
    private val textConfig: BlockedWordState,
    private val imageConfig: Placeholder,
) : ModerationService {
    /**
     * Written only under the mutex, then read without it on the fast path. Null means it has not
     * been created yet or the factory failed, and the next load tries again.
     */
    @Volatile
    private var lexicon: TextAnalyzer?        = null

    /**
     * It can be stored before prepare succeeds, so a non-null value does not mean ready. Readers
     * check isReady.
     */
    @Volatile
    private var imageClassifier: ImageModerationEngine?  = null

    /**
     * Zero means unset. The first of initialize or either loader sets it, and it is the base for
     * initMillis in the ready event.
     */
    @Volatile
    private var startNanos   = 0L

    /**
     * Written only by updateReadiness.
     */
    private val readyState = MutableStateFlow(false)

    /**
     * Counts unavailable verdicts in a row and is reported as consecutiveFailures. Each successful
     * analysis resets it to 0, so two NOT_READY results followed by one success report 1 and then
     * 2, and the next failure reports 1 again.
     */
    private val unavailableCount = AtomicInteger(0)
    /**
     * Holds one bit per Stage ordinal that has been seen. A stage with ordinal 2 sets bit value 4.
     */
    private val stageMask = AtomicInteger(0)
    /**
     * Set when a stage bit is seen for the first time. The next report clears it and sends a
     * capability event.
     */
    private val dirty = AtomicBoolean(false)

    @Volatile
    private var textModelName      = "none"
    @Volatile
    private var imageModelName    = "none"
    @Volatile
    private var imageModelVersion = "none"

    // Image classification runs one at a time.
    private val serialDispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * Serializes engine creation and readiness updates. It is not reentrant, so initialize takes
     * it in sequence and never nests it.
     */
    private val mutex = Mutex()

    /**
     * SupervisorJob keeps one failed warmup from cancelling other children. The empty handler
     * drops uncaught exceptions without any effect.
     */
    override val scope = CoroutineScope(
            SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> },
    )

    @Volatile
    private var policy: ModerationSettings = initialPolicy

    override val settings: ModerationSettings
        get() = policy

    private val lock = Any()

    /**
     * Makes sure the ready event is emitted at most once.
     */
    private val reported = AtomicBoolean(false)

    /**
     * The returned Job lets callers wait for or cancel warmup.
     */
    override fun warmupAsync(): Job {
        val job = scope.launch {
            initialize()
        }
        return job
    }

    /**
     * Returns null for a failure and also when the block itself returns null, so callers cannot
     * tell the two apart. Cancellation is rethrown so coroutine cancellation still propagates, and
     * VirtualMachineError is rethrown as well.
     */
    private inline fun <T> guarded(block: () -> T?): T? =
        try {
            block()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            if (exception is VirtualMachineError) throw exception
            null
        }

    /**
     * The final readiness update runs under the mutex after both loaders have released it.
     */
    private suspend fun initialize() {
        if (startNanos == 0L) {
            startNanos = System.nanoTime()
        }

        loadLexicon()

        loadImageClassifier()

        mutex.withLock {
            updateReadiness()
        }
    }

    /**
     * Uses threshold 0.5. A score of 0.5 gives Blocked, or Audited in AUDIT_ONLY mode, while 0.49
     * gives Allowed.
     */
    override suspend fun checkText(text: String): Verdict {
        val stage = Stage.PROMPT
        recordStage(stage)
        val startNano = System.nanoTime()

        // OFF skips loading the engine entirely, but the zero-score verdict is still reported.
        if (policy.mode == Mode.OFF) {
            return Verdict.Allowed(
                stage = stage,
                engine = Engine.NONE,
                score = 0f,
                elapsedMillis = (System.nanoTime() - startNano) / 1_000_000L,
                classScores = emptyMap(),
            ).also { verdict ->
                report(verdict)
            }
        }

        // A null from either step, meaning no engine or no analysis, becomes a NOT_READY
        // Unavailable verdict.
        val result = withContext(Dispatchers.Default) {
            loadLexicon()?.analyzeText(text)
        } ?: return unavailableVerdict(
            stage = stage,
            engine = Engine.TEXT_LEXICON,
            reason = Reason.NOT_READY,
            startNano = startNano,
        )

        return result.toVerdict(
            stage = stage,
            engine = Engine.TEXT_LEXICON,
            startNano = startNano,
            threshold = 0.5f,
        )
    }

    /**
     * Uses threshold 0.72, so a score of 0.72 is flagged and 0.71 is allowed. The caller supplies
     * the stage.
     */
    override suspend fun checkImage(
        source: ImageSource,
        stage: Stage,
    ): Verdict {
        recordStage(stage)
        val startNano = System.nanoTime()

        if (policy.mode == Mode.OFF) {
            return Verdict.Allowed(
                stage = stage,
                engine = Engine.NONE,
                score = 0f,
                elapsedMillis = (System.nanoTime() - startNano) / 1_000_000L,
                classScores = emptyMap(),
            ).also { verdict ->
                report(verdict)
            }
        }

        // The single-thread dispatcher makes loading and classification run one call at a time.
        val result = withContext(serialDispatcher) {
            loadImageClassifier()?.moderate(source)
        } ?: return unavailableVerdict(
            stage = stage,
            engine = Engine.IMAGE_CLASSIFIER,
            reason = Reason.NOT_READY,
            startNano = startNano,
        )

        return result.toVerdict(
            stage = stage,
            engine = Engine.IMAGE_CLASSIFIER,
            startNano = startNano,
            threshold = 0.72f,
        )
    }

    /**
     * Always uses the PROVIDER engine, score 1 and zero elapsed time, whatever the policy mode.
     * The stage is still recorded and the verdict reported.
     */
    override fun blockedVerdict(stage: Stage): Verdict.Blocked =
        Verdict.Blocked(
            stage = stage,
            engine = Engine.PROVIDER,
            score = 1f,
            elapsedMillis = 0L,
        ).also { verdict ->
            recordStage(stage)
            report(verdict)
        }

    /**
     * If a stage has appeared since the last report, it first emits a capability event that lists
     * every recorded stage in Stage declaration order. The verdict event follows.
     */
    private fun report(verdict: Verdict) {
        if (dirty.compareAndSet(true, false)) {
            val mask = stageMask.get()
            val stages = Stage.entries.filterTo(LinkedHashSet()) { (mask and (1 shl it.ordinal)) != 0 }
            emit(
                AnalyticsEvent.CapabilityEvent(
                    enabledStages = stages,
                    wordlistVersion = textModelName,
                    imageEngineRuntime = imageModelName,
                    modelVersion = imageModelVersion,
                ),
            )
        }

        val policyVersion = policy.name.orEmpty()
        val policyMode = policy.mode
        emit(
            AnalyticsEvent.VerdictEvent(
                verdict = verdict,
                policyVersion = policyVersion,
                mode = policyMode,
                wordlistVersion = textModelName,
                modelVersion = imageModelVersion,
            ),
        )
    }

    /**
     * The fast path returns a ready classifier without locking. Otherwise, under the mutex, it
     * creates the classifier or reuses one, stores it, prepares it and records its name and
     * version. It returns the classifier only when prepare returned true. A classifier that failed
     * to prepare stays stored, and the next call retries prepare on the same instance.
     */
    private suspend fun loadImageClassifier(): ImageModerationEngine? {
        imageClassifier?.takeIf { it.isReady() }?.let { ready ->
            return ready
        }

        val factory = ModerationFactories.imageFactory

        if (startNanos == 0L) {
            startNanos = System.nanoTime()
        }

        return mutex.withLock {
            val existing = imageClassifier
            if (existing != null && existing.isReady()) {
                return@withLock existing
            }

            // An existing classifier that is not ready yet is reused.
            val classifier = existing ?: guarded {
                factory(context, imageConfig)
            } ?: return@withLock null

            synchronized(lock) {
                imageClassifier = classifier
            }

            // A prepare call that throws or returns null counts as false.
            val loaded = guarded {
                classifier.prepare()
            } ?: false

            imageModelName = guarded { classifier.name } ?: "none"
            imageModelVersion = guarded { classifier.modelVersion() } ?: "none"

            // Called while the mutex is held, like every call to updateReadiness.
            updateReadiness()

            if (loaded) classifier else null
        }
    }

    /**
     * A lexicon only has to be present, not ready. The second check under the lock stops two
     * concurrent callers from each creating one.
     */
    private suspend fun loadLexicon(): TextAnalyzer? {
        lexicon?.let { existing ->
            return existing
        }

        val factory = ModerationFactories.textFactory

        if (startNanos == 0L) {
            startNanos = System.nanoTime()
        }

        return mutex.withLock {
            lexicon?.let { existing ->
                return@withLock existing
            }

            val engine = guarded {
                factory(context, textConfig)
            } ?: return@withLock null

            synchronized(lock) {
                lexicon = engine
            }

            textModelName = guarded { engine.key } ?: "none"

            updateReadiness()

            engine
        }
    }

    private fun recordStage(stage: Stage) {
        val bit = 1 shl stage.ordinal

        // getAndUpdate returns the previous mask. With mask 0b01 and stage ordinal 1, the bit is
        // 0b10 and previous AND bit is 0, so the set is marked dirty.
        if ((stageMask.getAndUpdate { it or bit } and bit) == 0) {
            dirty.set(true)
        }
    }

    /**
     * Listener exceptions are swallowed, except VirtualMachineError, so analytics failures never
     * change a verdict.
     */
    private fun emit(event: AnalyticsEvent) {
        listener ?: return

        try {
            listener.onEvent(event)
        } catch (exception: Throwable) {
            if (exception is VirtualMachineError) throw exception
        }
    }

    /**
     * An AnalysisResult resets the failure count and compares its score to the threshold.
     * AUDIT_ONLY turns what would be Blocked into Audited. A Blocked result from the engine
     * becomes Unavailable carrying the engine's reason.
     */
    private fun ModerationResult.toVerdict(
        stage: Stage,
        engine: Engine,
        startNano: Long,
        threshold: Float,
    ): Verdict =
        when (this) {
            is ModerationResult.AnalysisResult -> {
                unavailableCount.set(0)

                val latency = (System.nanoTime() - startNano) / 1_000_000L

                if (score >= threshold) {
                    if (policy.mode == Mode.AUDIT_ONLY) {
                        Verdict.Audited(
                            stage = stage,
                            engine = engine,
                            score = score,
                            elapsedMillis = latency,
                            evidence = subject,
                            classScores = labels,
                        )
                    } else {
                        Verdict.Blocked(
                            stage = stage,
                            engine = engine,
                            score = score,
                            elapsedMillis = latency,
                            evidence = subject,
                            classScores = labels,
                        )
                    }
                } else {
                    Verdict.Allowed(
                        stage = stage,
                        engine = engine,
                        score = score,
                        elapsedMillis = latency,
                        classScores = labels,
                    )
                }.also { verdict ->
                    report(verdict)
                }
            }

            is ModerationResult.Blocked -> unavailableVerdict(
                stage = stage,
                engine = engine,
                reason = reason,
                startNano = startNano,
            )
        }

    private fun unavailableVerdict(
        stage: Stage,
        engine: Engine,
        reason: Reason,
        startNano: Long,
    ): Verdict.Unavailable {
        // The action is ALLOW in AUDIT_ONLY mode; otherwise the policy chooses it per stage. A
        // failure event is sent first, then report sends the verdict.
        val count = unavailableCount.incrementAndGet()
        val appliedAction =
            if (policy.mode == Mode.AUDIT_ONLY) {
                AppliedAction.ALLOW
            } else {
                policy.getActionForStage(stage)
            }

        emit(
            AnalyticsEvent.FailureEvent(
                stage = stage,
                engine = engine,
                reason = reason,
                appliedAction = appliedAction,
                consecutiveFailures = count,
            ),
        )

        return Verdict.Unavailable(
            stage = stage,
            engine = engine,
            elapsedMillis = (System.nanoTime() - startNano) / 1_000_000L,
            reason = reason,
            appliedAction = appliedAction,
        ).also { verdict ->
            report(verdict)
        }
    }

    private fun updateReadiness() {
        readyState.value = lexicon !=
            null && imageClassifier?.isReady() == true

        // The ready event reports the state read again at emit time, and initMillis is measured
        // from startNanos.
        if (readyState.value && reported.compareAndSet(false, true)) {
            emit(
                AnalyticsEvent.ReadyEvent(
                    textEngineReady = lexicon !=
                            null,
                    imageEngineReady = imageClassifier?.isReady() == true,
                    modelVersion = imageModelVersion,
                    imageEngineRuntime = imageModelName,
                    wordlistVersion = textModelName,
                    initMillis = (System.nanoTime() - startNanos) / 1_000_000L,
                ),
            )
        }
    }

}
