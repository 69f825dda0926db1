package app.dialog

import android.content.DialogInterface

/** A dialog button that only closes the dialog; [type] tells the call sites apart. */
class DismissListener(val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
