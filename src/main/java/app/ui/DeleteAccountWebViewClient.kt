/*
 * Watches page loads in the delete-account web view and closes the activity with a result code
 * once the submission page loads.
 */
package app.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import com.telriro.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity

internal class DeleteAccountWebViewClient(
    private val activity: PhDeleteAccountActivity,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        // Finish with a result once the form's submission page has loaded
        if (url.toString().contains("submitted.formspark.io")) {
            activity.setResult(1347566)
            // The page stays shown for 800 ms before the activity finishes.
            activity.e.postDelayed(Runnable { activity.finish() }, 800)
        }
    }
}
