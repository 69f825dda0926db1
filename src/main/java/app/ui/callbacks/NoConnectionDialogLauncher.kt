package app.ui.callbacks

import android.app.Activity
import android.app.AlertDialog
import com.tordavan.chatgirlfriend.R

/** Tells the user there is no internet connection; [onClose] runs when the dialog is closed. */
class NoConnectionDialogLauncher {
    fun show(activity: Activity, onClose: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.message_error_no_internet)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onClose() }
            .show()
    }
}
