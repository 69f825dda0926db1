package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.view.View

// Every [type] variant runs the callback and then closes the dialog.
class CallbackClickListener(
    val callback: () -> Unit,
    dialog: AlertDialog,
    val type: Int
) : View.OnClickListener {
    val dialog: Dialog = dialog

    override fun onClick(view: View?) {
        // The callback runs before dismiss, so an exception thrown by it leaves the dialog open.
        callback.invoke()
        dialog.dismiss()
    }
}
