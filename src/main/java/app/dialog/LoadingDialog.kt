/*
 * Shows a full-screen loading dialog that cannot be cancelled, waits 1.2 seconds, then runs the
 * callback. The dialog is kept in a shared field, and this method never dismisses it.
 */
package app.dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tordavan.chatgirlfriend.R
import kotlinx.coroutines.delay

object LoadingDialog {
    lateinit var dialog: AlertDialog

    suspend fun showLoadingThen(activity: FragmentActivity, callback: () -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_loading, null)
        dialog = AlertDialog.Builder(activity, R.style.FullScreenDialogTheme).setView(
            view
        ).create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        delay(1200L)
        callback.invoke()
    }
}
