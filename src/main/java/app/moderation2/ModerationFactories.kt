package app.moderation2

import app.engines.TextEngineFactory

object ModerationFactories {
    /**
     * Object properties are created once, so all callers share these two factories.
     */
    val engineFactory = TextEngineFactory(2)
    val moderationEngineFactory = ModerationEngineFactory()

}
