package ui.onboarding

import androidx.activity.OnBackPressedCallback

/**
 * This does nothing, so a callback running it consumes back without navigating.
 */
object IgnoreBackPressHandler : (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {
        // The back press is swallowed.
    }
}
