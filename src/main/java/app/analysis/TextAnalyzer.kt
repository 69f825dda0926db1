package app.analysis

import app.engines.ModerationResult

/**
 * A text engine of ModerationImpl; key names its model.
 */
interface TextAnalyzer {
    val key: String

    suspend fun analyzeText(text: String): ModerationResult
}
