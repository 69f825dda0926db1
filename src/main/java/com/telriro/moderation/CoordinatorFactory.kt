/*
 * Builds a new ModerationImpl from the config's fields on every invoke, so a config change reaches
 * only services built afterward.
 */
package com.telriro.moderation

import app.moderation2.ModerationImpl

internal class CoordinatorFactory(private val config: ModerationConfig) : () -> ModerationService {
    override fun invoke(): ModerationService {
        return ModerationImpl(
            config.app.applicationContext,
            config.settings,
            config.serviceHandle,
            config.store,
            config.placeholder
        )
    }
}
