package app.engine

import app.engines.ModerationResult
import com.telriro.moderation.ImageSource

/**
 * An image engine of ModerationImpl: prepare loads its model, moderate classifies one image.
 */
interface ImageModerationEngine {
    val name: String
    val runtime: String

    suspend fun prepare(): Boolean

    suspend fun moderate(source: ImageSource): ModerationResult

    fun isReady(): Boolean

    fun modelVersion(): String
}
