package dialogs

import android.app.Activity
import android.app.AlertDialog
import com.tordavan.chatgirlfriend.R

/** Dialogs of the rubies shop. */
object RubiesDialogs {

    /**
     * Tells the user how many [rubies] the purchase added. The OK button closes the dialog and then
     * runs [onClose].
     */
    fun showRubiesDialog(activity: Activity, rubies: Int, onClose: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.label_n_rubies, rubies.toString()))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onClose()
            }
            .show()
    }
}
