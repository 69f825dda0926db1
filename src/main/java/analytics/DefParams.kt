package analytics

/**
 * Where the splash screen logs its timing events.
 */
object DefParams {
    fun getCachedParam(): AnalyticsLogger = AnalyticsLogger
}
