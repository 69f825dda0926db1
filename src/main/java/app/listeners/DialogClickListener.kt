package app.listeners

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment

/**
 * Submit button of the toolbar's hidden "Premium Access" dialog (kind 0): reads the code typed
 * into [input]. The app holds no list of access codes, so no code unlocks anything: premium stays
 * tied to a real purchase and the user is told the code was not accepted.
 */
class DialogClickListener(
    private val kind: Int,
    private val input: EditText,
    private val fragment: ToolbarNestedFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind != 0) throw IllegalArgumentException("No dialog action for kind $kind")
        val code = input.text.toString().trim()
        if (code.isNotEmpty()) {
            Toast.makeText(fragment.requireContext(), "Invalid access code", Toast.LENGTH_SHORT).show()
        }
        dialog.dismiss()
    }
}
