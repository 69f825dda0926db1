/*
 * Back press handler with an empty body, so the callback it receives is left untouched.
 */
package app.ui.onboarding

import androidx.activity.OnBackPressedCallback
object NoOpBackPressHandler : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // Back presses are ignored.
    }
}
