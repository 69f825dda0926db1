/*
 * Acts as a plain function from a Context and a MediaModerationConfig to a new TfLiteImageEngine,
 * so it can be passed wherever that function type is expected.
 */
package app.moderation2

import android.content.Context
import app.moderation.TfLiteImageEngine
import com.telriro.moderation.MediaModerationConfig

class ModerationEngineFactory : (Context, MediaModerationConfig) -> TfLiteImageEngine {
    override fun invoke(context: Context, config: MediaModerationConfig): TfLiteImageEngine {
        return TfLiteImageEngine(context, config)
    }
}
