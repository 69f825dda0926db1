package app.ui.onboarding

import app.backpress.q_2

object NoOpBackPressHandler : (q_2) -> Unit {
    /**
     * The callback is received and ignored, so a back press routed here has no effect.
     */
    override fun invoke(callback: q_2) {
        // Back presses are ignored.
    }
}
