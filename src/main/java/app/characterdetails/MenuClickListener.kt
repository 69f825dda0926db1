/*
 * Reacts to three popup menu item ids on the character details screen. Two of them open
 * confirmation dialogs whose positive button gets a listener built around an action bound to the
 * fragment. The third opens the premium dialog. Both dialogs take their title, message and button
 * labels from string resources.
 */
package app.characterdetails

import alerts.AlertBuilder
import android.view.MenuItem
import android.widget.PopupMenu
import app.ads.PremiumAdsHelper
import app.dialogs.CancelClickListener
import app.dialogs.StateConfirmListener
import app.dialogs.SupplierConfirmListener
import app.dispatch.IndexedDismissListener
import app.lambdas.NormalState
import app.lambdas2.DispatchSupplier
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment

/** Handles the items of the character details popup menu. */
class MenuClickListener(
    @JvmField val fragment: CharacterDetailsFragment,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = this.fragment
        when (item.itemId) {
            2131362186 -> {
                val context = fragment.requireContext()
                val action = NormalState(fragment, 1)
                val builder = AlertBuilder(context).setTitle(context.getString(2132017729))
                builder.params.message = context.getString(2132017783)
                builder.setPositiveButton(context.getString(2132017547), StateConfirmListener(action))
                builder.setNegativeButton(context.getString(2132017481), CancelClickListener())
                builder.show()
            }
            2131362187 -> {
                val context = fragment.requireContext()
                val action = DispatchSupplier(fragment, 1)
                val builder = AlertBuilder(context).setTitle(context.getString(2132017730))
                builder.params.message = context.getString(2132017678)
                builder.setPositiveButton(context.getString(2132017547), SupplierConfirmListener(action))
                // Unlike the first dialog, the negative button here uses IndexedDismissListener
                // with kind 1 instead of CancelClickListener.
                builder.setNegativeButton(context.getString(2132017481), IndexedDismissListener(1))
                builder.show()
            }
            2131362851 -> {
                PremiumAdsHelper.showDialog(fragment.activity)
            }
        }
        // Returning true reports every click as handled, including ids that match no branch and so
        // do nothing.
        return true
    }
}
