/*
 * Handles the character details popup menu. Delete character and delete chat each show a
 * confirmation dialog: its positive button runs a DeleteAction with code 1 or 2, and its negative
 * button dismisses it. Report opens the report dialog with the character's image URL.
 */
package app.characterdetails

import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import androidx.appcompat.app.AlertDialog
import app.dialog.CallbackDialogClickListener
import app.dialog.DismissListener
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment

class CharacterMenuItemClickListener(private val fragment: CharacterDetailsFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        with(fragment) {
            // A null item throws here, and an id outside the three cases does nothing.
            when (item!!.itemId) {
                R.id.deleteCharacter -> {
                    val context = requireContext()
                    // Code 1 deletes the character and then leaves the screen; code 2 below
                    // deletes only the chat and stays on the screen.
                    val deleteAction = DeleteAction(this, 1)
                    val builder = AlertDialog.Builder(context).setTitle(context.getString(R.string.label_delete_this_character))
                    builder.setMessage(context.getString(R.string.label_once_confirmed_this_process_is_irrecersible))
                    // The deletion runs only when the user confirms, through the lambda passed to
                    // the listener.
                    builder.setPositiveButton(context.getString(R.string.delete_text), CallbackDialogClickListener({ deleteAction() }, 0))
                    builder.setNegativeButton(context.getString(R.string.cancel_text), DismissListener(0))
                    builder.show()
                }
                R.id.deleteChat -> {
                    val context = requireContext()
                    val deleteAction = DeleteAction(this, 2)
                    val builder = AlertDialog.Builder(context).setTitle(context.getString(R.string.label_delete_this_chat))
                    builder.setMessage(context.getString(R.string.label_after_confirmation_this_process_cannot_be_stopped))
                    builder.setPositiveButton(context.getString(R.string.delete_text), CallbackDialogClickListener({ deleteAction() }, 1))
                    builder.setNegativeButton(context.getString(R.string.cancel_text), DismissListener(1))
                    builder.show()
                }
                R.id.report -> {
                    val bundle = Bundle().apply {
                        putString("characterUrl", character.imageUrl)
                    }
                    findNavController().navigate(R.id.reportDialog, bundle)
                }
            }
        }
        // The click is reported as handled for every item, including ids not matched above.
        return true
    }
}
