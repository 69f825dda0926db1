/*
 * Runs one action for the paywall fragment, chosen by an integer kind, and returns the result as
 * Any. Kind 1 returns the App's appComponent. Kinds 2 and 3 run runAction and return Unit. Kind 0
 * and every unlisted value return the fragment's factory. Inside runAction, kind 2 shows a
 * delete-progress confirmation dialog, and any other kind starts a purchase.
 */
package app.billing.onboarding

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment7
import app.dialog.DismissListener
import app.dispatch.ConfirmDeleteListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
class BillingFragmentAction(private val fragment: Onboarding2BillingFragment7, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        fun runAction() {
            when (kind) {
                2 -> {
                    val builder = MaterialAlertDialogBuilder(fragment.requireContext()).setTitle(fragment.resources.getString(R.string.delete_your_progress_title_text))
                    builder.setMessage(fragment.resources.getString(R.string.delete_your_progress_description_text))
                    builder.setPositiveButton(fragment.resources.getString(R.string.delete_text), ConfirmDeleteListener(fragment, 1))
                    builder.setNegativeButton(fragment.resources.getString(R.string.cancel_text), DismissListener(2))
                    builder.show()
                }
                else -> fragment.paywall?.products?.forEach { product ->
                    if (product.productId == fragment.selectedProductId) {
                        // Each product whose productId equals selectedProductId starts its own
                        // purchase, and a null paywall or product list does nothing; the offer
                        // token is null when productDetails or its list is missing or empty.
                        val offerToken = product.productDetails?.j?.firstOrNull()?.c
                        fragment.billingViewModel().purchase(fragment.requireActivity(), product, offerToken)
                    }
                }
            }
        }
        return when (kind) {
            1 -> (fragment.requireActivity().application as App).appComponent
            0 -> fragment.factory
            // runAction returns Unit, so these kinds yield Unit to the caller.
            2, 3 -> runAction()
            else -> fragment.factory
        }
    }
}
