package app.text2

/** Builds the [LexiconEngine] from the analyzer's assets and config; returns null if building throws. */
internal class BuildEngineCoroutine(private val engine: ModerationAnalyzer) {
    /**
     * Any Throwable from building, errors included, yields null instead of propagating.
     */
    fun build(): LexiconEngine? = try {
        LexiconFactory.createEngine(engine.resourceHolder, engine.config)
    } catch (e: Throwable) {
        null
    }
}
