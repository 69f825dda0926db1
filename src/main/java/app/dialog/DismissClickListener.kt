package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.view.View

// Every [type] variant only closes the dialog.
class DismissClickListener(
    dialog: AlertDialog,
    val type: Int
) : View.OnClickListener {
    /**
     * Only dismiss is needed, so the dialog is kept as the Dialog supertype.
     */
    val dialog: Dialog = dialog

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
