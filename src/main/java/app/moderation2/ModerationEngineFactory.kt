package app.moderation2

import android.content.Context
import app.moderation.TfLiteImageEngine
import com.telriro.moderation.ModerationConfig

/**
 * A plain function type, so callers can build an engine from context and config.
 */
class ModerationEngineFactory : (Context, ModerationConfig) -> TfLiteImageEngine {
    override fun invoke(context: Context, config: ModerationConfig): TfLiteImageEngine {
        return TfLiteImageEngine(context, config)
    }
}
