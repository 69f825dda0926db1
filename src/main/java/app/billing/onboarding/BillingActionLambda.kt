/*
 * Wraps a billing fragment in a no-argument function whose result depends on a fixed case number.
 * Cases 0 and any unmatched value return the fragment's factory, and case 1 returns the app-wide
 * component. Cases 2 and 3 run side effects through runAction: case 2 shows a confirmation dialog
 * for deleting progress, and case 3 starts a purchase.
 */
package app.billing.onboarding

import app.alert.AlertDialogBuilder
import app.dialog.DismissListener
import app.dispatch.ConfirmDeleteListener
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment9

// Runs one of several fragment actions, selected by caseIndex.
class BillingActionLambda(private val caseIndex: Int, private val fragment: Onboarding2BillingFragment9) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> fragment.factory
            1 -> {
                (fragment.requireActivity().application as App).appComponent
            }
            // runAction returns Unit, so invoking this for cases 2 and 3 yields Unit rather than a
            // dependency.
            2, 3 -> {
                runAction()
            }
            else -> fragment.factory
        }
    }

    private fun runAction() {
        when (caseIndex) {
            2 -> {
                val builder = AlertDialogBuilder(
                    fragment.requireContext()
                ).setTitle(fragment.resources.getString(R.string.delete_your_progress_title_text))
                builder.params.message =
                    fragment.resources.getString(R.string.delete_your_progress_description_text)
                // Confirming hands the fragment to ConfirmDeleteListener, and cancelling goes to
                // DismissListener; the dialog appears only after show().
                builder.setPositiveButton(
                    fragment.resources.getString(R.string.delete_text),
                    ConfirmDeleteListener(fragment, 2)
                )
                builder.setNegativeButton(
                    fragment.resources.getString(R.string.cancel_text),
                    DismissListener(3)
                )
                builder.show()
            }
            else -> {
                // A purchase starts for every product whose id equals the fragment's productId,
                // using the last subscription offer's token, and a null paywall or product list
                // does nothing.
                fragment.paywall3?.products?.forEach {
                        if (it.productId == fragment.productId) {
                            fragment.getOnboardingViewModel().purchase(
                                requireActivity = fragment.requireActivity(),
                                product = it,
                                offerIdToken = it.productDetails?.subscriptionOfferDetails?.last()?.offerToken,
                            )
                        }
                    }
            }
        }
    }
}
