/*
 * Reacts to the card's overflow menu. Block and report each ask for confirmation in an AlertDialog
 * and run their action on yes, while the nsfw item opens the premium dialog. The hosting fragment
 * is reached through the adapter's fragmentCallbacks and its target. The girl the menu was built
 * for is handed to the actions.
 */
package app.newmain

import app.startup.StartupActions
import H9.MultiAction
import app.ads.PremiumAdsHelper
import app.dialog.CallbackDialogClickListener
import app.dialog.DismissListener
import androidx.appcompat.app.AlertDialog
import android.view.MenuItem
import android.widget.PopupMenu
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment

class GirlMenuItemClickListener (
    val adapter: NewMainAdapter,
    val girl: AlvoRixModel
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // With no fragmentCallbacks set, the pick does nothing but is still reported as handled.
        adapter.fragmentCallbacks?.let {
            val itemId = item.itemId

            val item1 = girl
            // The target must be a NewMainFragment, or the cast throws.
            val newMainFragment = (it.target as NewMainFragment)
            if (itemId == R.id.block) {
                val context = newMainFragment.requireContext()
                val dialogClickListener = MultiAction(1, newMainFragment, item1)
                val b = AlertDialog.Builder(context).setTitle(context.getString(R.string.menu_block))
                val string = context.getString(R.string.dialog_block_msg)

                b.setMessage(string)
                // Only the yes button runs the block action; no just dismisses the dialog.
                b.setPositiveButton(context.getString(R.string.yes), CallbackDialogClickListener(dialogClickListener, 0))
                b.setNegativeButton(context.getString(R.string.no_canceled), DismissListener(0))
                b.show()
            } else if (itemId == R.id.report) {

                val context = newMainFragment.requireContext()
                val dialogClickListener = StartupActions(1, newMainFragment, item1)
                val b = AlertDialog.Builder(context).setTitle(context.getString(R.string.menu_report))
                val string = context.getString(R.string.dialog_report_msg)

                b.setMessage(string)
                // The report action is wrapped in a lambda that calls invoke() when yes is chosen.
                b.setPositiveButton(context.getString(R.string.yes), CallbackDialogClickListener({ dialogClickListener.invoke() }, 1))
                b.setNegativeButton(context.getString(R.string.no_canceled), DismissListener(1))
                b.show()
            } else if (itemId == R.id.nsfw) {
                // The fragment's activity is passed on as is, and it is null when the fragment is
                // not attached.
                val activity = newMainFragment.activity
                PremiumAdsHelper.showDialog(activity)
            }

        }
        return true
    }

}
