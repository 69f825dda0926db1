/*
 * Immutable moderation settings holding a mode, a name and one action per stage, which
 * getActionForStage picks out.
 */
package com.telriro.moderation

data class ModerationSettings(
    val mode: Mode,
    val failOnPrompt: AppliedAction,
    val failOnInputImage: AppliedAction,
    val failOnOutputImage: AppliedAction,
    val name: String?,
) {
    /**
     * The when has no else branch, so it compiles only while every Stage value maps to a field.
     */
    fun getActionForStage(stage: Stage): AppliedAction {
        return when (stage) {
            Stage.PROMPT -> failOnPrompt
            Stage.INPUT_IMAGE -> failOnInputImage
            Stage.OUTPUT_IMAGE -> failOnOutputImage
        }
    }

    companion object {
        /**
         * DEFAULT enforces but allows every stage.
         */
        val DEFAULT = ModerationSettings(
            mode = Mode.ENFORCE,
            failOnPrompt = AppliedAction.ALLOW,
            failOnInputImage = AppliedAction.ALLOW,
            failOnOutputImage = AppliedAction.ALLOW,
            name = "default",
        )
    }
}
