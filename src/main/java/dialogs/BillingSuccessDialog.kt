package dialogs

import android.app.Activity
import android.app.AlertDialog
import com.tordavan.chatgirlfriend.R

/**
 * Tells the user the purchase went through. The OK button closes the dialog and then runs
 * [onClose].
 */
fun showBillingSuccessDialog(activity: Activity, onClose: () -> Unit) {
    AlertDialog.Builder(activity)
        .setMessage(R.string.label_billing_success)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            onClose()
        }
        .show()
}
