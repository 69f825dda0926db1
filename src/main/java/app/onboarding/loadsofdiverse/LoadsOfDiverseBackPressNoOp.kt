package app.onboarding.loadsofdiverse

import app.backpress.BackCallback
import kotlin.jvm.internal.Lambda

/**
 * The BackCallback is ignored, so pressing back leaves this screen unchanged.
 */
object LoadsOfDiverseBackPressNoOp : Lambda<Unit>(1), (BackCallback) -> Unit {
    // Back press is consumed without any action.
    override operator fun invoke(backCallback: BackCallback) {
    }
}
