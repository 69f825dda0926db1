/*
 * Handles a choice from a character's pop-up menu. Delete character and delete chat each open a
 * confirmation dialog whose positive button runs CharacterDeleteAction on the host fragment, with
 * variant 0 for the character and 1 for the chat. Report navigates to reportDialog with the
 * character's image URL. Nothing happens while the adapter has no host.
 */
package chatlist

import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import app.dialog.CallbackDialogClickListener
import app.dialog.DismissListener
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import newmain.chat.CharacterDeleteAction
import androidx.navigation.fragment.findNavController

internal class CharacterMenuItemClickListener(val adapter: CharacterListAdapter, val model: AlvoRixModel) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Read at click time, so a host set after the menu was built still applies.
        val host = adapter.host
        if (host != null) {
            val itemId = item.itemId
            val fragment = host.fragment
            if (itemId == R.id.deleteCharacter) {
                val requireContext = fragment.requireContext()
                // Built now but run only from the positive button; code 0 here and code 1 in the
                // chat branch go both to the action and to its dialog listener.
                val positiveListener = CharacterDeleteAction(fragment, model, 0)
                val dialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext).setTitle(requireContext.getString(R.string.label_delete_this_character))
                dialogBuilder.setMessage(requireContext.getString(R.string.label_once_confirmed_this_process_is_irrecersible))
                dialogBuilder.setPositiveButton(requireContext.getString(R.string.delete_text), CallbackDialogClickListener(positiveListener, 0))
                dialogBuilder.setNegativeButton(requireContext.getString(R.string.cancel_text), DismissListener(0))
                dialogBuilder.show()
            }
            else if (itemId == R.id.deleteChat) {
                val requireContext2 = fragment.requireContext()
                val positiveListener  = CharacterDeleteAction(fragment, model, 1)
                val chatDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext2).setTitle(requireContext2.getString(R.string.label_delete_this_chat))
                chatDialogBuilder.setMessage(requireContext2.getString(R.string.label_after_confirmation_this_process_cannot_be_stopped))
                chatDialogBuilder.setPositiveButton(requireContext2.getString(R.string.delete_text), CallbackDialogClickListener(positiveListener, 1))
                chatDialogBuilder.setNegativeButton(requireContext2.getString(R.string.cancel_text), DismissListener(1))
                chatDialogBuilder.show()
            }
            else if (itemId == R.id.report) {
                val bundle = Bundle()
                // The report screen gets the image URL, not the id, under the key characterUrl.
                bundle.putString("characterUrl", model.imageUrl)
                fragment.findNavController().navigate(R.id.reportDialog, bundle)
            }
        }
        // Returns true for every item, including unknown ids and a missing host, so the click
        // always counts as handled.
        return true
    }
}
