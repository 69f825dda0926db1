package billing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.injection.PaywallManager
import com.caltalia.sdk.Caltalia
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_3.openPrivacy
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_3.openUsageTerms
import common.safeNavigate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.util.ViewModelFactory
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import dialog.base.BaseFragment

/**
 * Base of the Play Billing paywall screens: a BaseFragment that also keeps the ViewModel factory
 * its screen sets in onAttach and the place the paywall was opened from.
 */
abstract class BaseBillingFragment<VB : ViewBinding>(
    inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB,
) : BaseFragment<VB>(inflate) {
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The "previousScreen" argument, reported with the paywall's events.
     */
    @set:JvmName("assignSource")
    var source: String? = null

    fun setSource(source: String?) {
        this.source = source
    }

    fun requireMainActivity(): MainActivity = requireActivity() as MainActivity

    /**
     * The Caltalia use case of the onboarding paywalls; set in onAttach.
     */
    lateinit var billingHelper: PaywallManager

    private val purchaseResults = MutableSharedFlow<PurchaseResult>(extraBufferCapacity = 1)

    /**
     * The screen fills the window (system bars hidden) while the paywall is open, and gives the
     * bars back when it is not.
     */
    fun MainActivity.setPaywallOpened(opened: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (opened) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Users with an active subscription see the uncensored paywall picture.
     */
    fun isNudeContentEnabled(): Boolean = Caltalia.hasActiveSubscription()

    fun openPrivacyPolicy() = openPrivacy(this)

    fun openTermsOfUse() = openUsageTerms(this)

    /**
     * Leaves an onboarding paywall as its opener goes on: RolePlay's ("role_play") for the user name,
     * the generated girlfriend's for Home, as paywall 4 does.
     */
    open fun closePaywall() {
        safeNavigate(this) { navigate(if (source == "role_play") R.id.action_global_userNameFragment else R.id.action_global_newMainFragment) }
    }

    /**
     * Restores an earlier subscription: an active one closes the paywall, otherwise the user is
     * told nothing was found.
     */
    fun restorePurchases() {
        Caltalia.restorePurchases { subscriptions, _, _ ->
            if (!isAdded) return@restorePurchases
            if (subscriptions.orEmpty().any { it.isActive() }) {
                Toast.makeText(requireContext(), R.string.message_subscription_has_been_restored, Toast.LENGTH_SHORT).show()
                closePaywall()
            } else {
                Toast.makeText(requireContext(), R.string.message_no_subscription_to_restore, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Buys the product [productId] of the loaded Caltalia paywalls with its first offer; the
     * outcome goes to [observeBillingEvents]. An id no paywall sells (no plan picked) fails.
     */
    fun purchase(productId: String) {
        val product = Caltalia.paywalls().flatMap { it.products.orEmpty() }.firstOrNull { it.productId == productId }
        if (product == null) {
            purchaseResults.tryEmit(PurchaseFailure)
            return
        }
        val offerToken = product.productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        Caltalia.purchase(requireActivity(), product, offerToken, null, null, false) { result ->
            val completed = result.error == null && (result.subscription?.isActive() == true || result.purchase != null)
            purchaseResults.tryEmit(if (completed) PurchaseSuccess else PurchaseFailure)
        }
    }

    /**
     * While the view lives, a completed purchase closes the paywall; a cancelled or failed one
     * leaves it open.
     */
    fun observeBillingEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            purchaseResults.collect { result ->
                if (result == PurchaseSuccess) closePaywall()
            }
        }
    }
}
