package app.dialog

import android.content.DialogInterface

// Every [type] variant runs the callback and then closes the dialog.
class CallbackDialogClickListener(
    val callback: () -> Unit,
    val type: Int
) : DialogInterface.OnClickListener {
    /**
     * The button index i is ignored; any button runs the callback and then dismisses.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        callback.invoke()
        di.dismiss()
    }
}
