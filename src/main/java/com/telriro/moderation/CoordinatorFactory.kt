package com.telriro.moderation

internal class CoordinatorFactory(private val config: ModerationConfig) : () -> ModerationService {
    /**
     * Each call builds a new service from the config values current at that moment.
     */
    override fun invoke(): ModerationService {
        return EngineLessModerationService(config.settings, config.serviceHandle)
    }
}
