/*
 * Turns an integer action code into a value or an effect on a paywall customization fragment. Code
 * 0 returns the app component and code 1 returns the fragment's factory. Codes 2 and 3 run
 * handleTrashAction and return Unit, and any other code returns the factory. Inside
 * handleTrashAction, code 2 starts a purchase and every other code opens a dialog asking to reset
 * personal customizations.
 */
package app.billing.paywall

import alertdialog.AlertDialogBuilder
import android.widget.Toast
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_customization.PaywallCustomizationFragment
import app.dialog.DismissListener
import app.dispatch.ConfirmDeleteListener
import app.collections.ListUtils

class PaywallActionSupplier(
    private val fragment: PaywallCustomizationFragment,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any = when (action) {
        0 -> (fragment.requireActivity().application as App).appComponent
        1 -> fragment.factory
        2 -> { fragment.handleTrashAction(); Unit }
        // Code 3 reaches the else branch of handleTrashAction, so it shows the reset dialog.
        3 -> { fragment.handleTrashAction(); Unit }
        else -> fragment.factory
    }

    private fun PaywallCustomizationFragment.handleTrashAction() {
        // This reads the supplier's own fragment rather than the extension receiver. invoke calls
        // the method on that same fragment, so both refer to one object.
        val f = this@PaywallActionSupplier.fragment
        when (action) {
            // 2 -> purchase
            2 -> {
                if (f.selectedProduct() != null) {
                    // The offer id is whatever ListUtils.elementOrNull returns for the product's
                    // offers, or null when the details or offers are missing.
                    f.viewModel.purchase(
                        f.requireActivity(),
                        f.selectedProduct()!!,
                        f.selectedProduct()?.productDetails?.offers?.let { ListUtils.elementOrNull(it) }?.offerId
                    )
                } else {
                    // Without a selected product, no purchase is attempted and a short toast is
                    // shown.
                    Toast.makeText(f.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
            // else -> reset personal customizations dialog
            else -> {
                val builder = AlertDialogBuilder(f.requireContext())
                    .setTitle(f.resources.getString(R.string.label_reset_personal_customizations))
                builder.params.message = f.resources.getString(R.string.label_after_reseting_personal_customization)
                // The confirm button gets the fragment and code 3, and the cancel button gets code
                // 4.
                builder.setPositiveButton(f.resources.getString(R.string.btn_reset), ConfirmDeleteListener(f, 3))
                builder.setNegativeButton(f.resources.getString(R.string.cancel_text), DismissListener(4))
                builder.show()
            }
        }
    }
}
