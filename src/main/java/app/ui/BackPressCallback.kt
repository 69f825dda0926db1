/*
 * Makes Back step through the delete-account web view's history first, handing Back to the
 * activity only when no earlier page is left.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.telriro.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity

internal class BackPressCallback(
    private val activity: PhDeleteAccountActivity,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        with(activity.webView) {
            if (canGoBack()) goBack()
            else {
                // Disabling this callback before re-dispatching stops the dispatcher from calling
                // it again in a loop.
                this@BackPressCallback.isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
