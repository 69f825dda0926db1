/*
 * Keeps settings by swapping in a copy with one stage's action changed; settings must be assigned
 * before setAction, or lateinit throws.
 */
package com.telriro.moderation

class ModerationSettingsHolder {
    lateinit var settings: ModerationSettings

    fun setAction(stage: Stage, action: AppliedAction) {
        settings = when (stage) {
            Stage.PROMPT -> settings.copy(failOnPrompt = action)
            Stage.INPUT_IMAGE -> settings.copy(failOnInputImage = action)
            Stage.OUTPUT_IMAGE -> settings.copy(failOnOutputImage = action)
        }
    }
}
