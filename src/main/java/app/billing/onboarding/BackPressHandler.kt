/*
 * Back-press handler whose invoke ignores the callback it gets. The three shared instances differ
 * only in their stored type number, which invoke never reads.
 */
package app.billing.onboarding

class BackPressHandler(val type: Int) : (androidx.activity.OnBackPressedCallback) -> Unit {
    override fun invoke(callback: androidx.activity.OnBackPressedCallback) {
        // Nothing to do on back press.
    }

    companion object {
        val ON_BACK_PRESSED: BackPressHandler = BackPressHandler(0)
        val ON_BACK_PRESSED_DISMISS: BackPressHandler = BackPressHandler(1)
        val ON_BACK_PRESSED_NOOP: BackPressHandler = BackPressHandler(2)
    }
}
