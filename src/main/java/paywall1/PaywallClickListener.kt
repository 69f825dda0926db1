/*
 * Handles a tap on one of paywall 1's controls, reading the products of the fragment's loaded
 * Caltalia paywall afresh on each click. Plan taps pass the first or last product with fixed plan
 * indices, and continue buys the product whose id matches the fragment's selection. A successful
 * purchase, a restore that finds an active subscription, and close each pop the back stack.
 */
package paywall1

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.caltalia.sdk.Caltalia
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_1.BillingFragment1

/**
 * The controls of paywall 1, told apart by [control]: 0 monthly plan, 1 yearly plan, 2 continue,
 * 3 restore, 4 privacy policy, 5 terms of use, 6 close.
 */
class PaywallClickListener(private val fragment: BillingFragment1, private val control: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Until the paywall loads, this list is empty, so plan taps pass null and continue buys
        // nothing.
        val products = fragment.caltaliaPaywall?.products.orEmpty()
        // Any control outside 0 to 5 closes the paywall, not only 6.
        when (control) {
            // With only one product, first and last coincide and both plan taps pass it.
            0 -> fragment.showPlanSelection(products.firstOrNull(), 2)
            1 -> fragment.showPlanSelection(products.lastOrNull(), 1)
            2 -> {
                // Nothing is bought until a plan is selected.
                val product = products.firstOrNull { it.productId == fragment.selectedProductId } ?: return
                // No offer token is passed; the isAdded check skips navigation when the result
                // comes back after the fragment detached.
                Caltalia.purchase(fragment.requireActivity(), product, null, null, null, false) { result ->
                    if (result.error == null && fragment.isAdded) {
                        fragment.findNavController().popBackStack()
                    }
                }
            }
            3 -> Caltalia.restorePurchases { subscriptions, _, _ ->
                if (!fragment.isAdded) return@restorePurchases
                if (subscriptions.orEmpty().any { it.isActive() }) {
                    Toast.makeText(fragment.requireContext(), R.string.message_subscription_has_been_restored, Toast.LENGTH_SHORT).show()
                    fragment.findNavController().popBackStack()
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.message_no_subscription_to_restore, Toast.LENGTH_SHORT).show()
                }
            }
            4 -> openLink(fragment.getString(R.string.link_privacy_policy))
            5 -> openLink(fragment.getString(R.string.link_terms_of_use))
            else -> fragment.findNavController().popBackStack()
        }
    }

    private fun openLink(url: String) {
        try {
            // With no app to open the link, the exception is printed and the tap does nothing
            // else.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
