/*
 * Holds one shared text-engine factory built with 2 and one image-engine factory.
 */
package app.moderation2

import app.engines.TextEngineFactory

internal object ModerationFactories {
    val textFactory = TextEngineFactory(2)
    val imageFactory = ModerationEngineFactory()

}
