package app.onboarding.welcome

import app.backpress.BackCallback
import kotlin.jvm.internal.Lambda

/**
 * The BackCallback is ignored, so pressing back does nothing on this screen.
 */
object WelcomeBackPressNoOp : Lambda<Unit>(1), (BackCallback) -> Unit {
    // Back press is consumed without any action.
    override operator fun invoke(backCallback: BackCallback) {
    }
}
