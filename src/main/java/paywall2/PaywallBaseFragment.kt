package paywall2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.viewbinding.ViewBinding
import app.core.SubscriptionLogger
import app.injection.PaywallManager
import app.injection.UserLevelManager
import billing.PurchaseFailure
import billing.PurchaseResult
import billing.PurchaseSuccess
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaProduct
import com.tordavan.chatgirlfriend.R

/**
 * Base of the Caltalia paywall screens. Each screen sets [caltaLiaUseCase] and [userLevelUseCase]
 * from the injector in onAttach, and keeps the paywall it shows in [shownPaywall] so it can report
 * it closed.
 */
abstract class PaywallBaseFragment<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB,
) : Fragment() {
    private var _binding: VB? = null
    val binding: VB
        get() = _binding ?: throw Exception("binding == null")

    lateinit var caltaLiaUseCase: PaywallManager
    lateinit var userLevelUseCase: UserLevelManager

    /**
     * The paywall on screen; null until one is loaded.
     */
    var shownPaywall: CaltaliaPaywall? = null

    /**
     * The "previousScreen" argument: the place the paywall was opened from.
     */
    @set:JvmName("assignSource")
    var source: String = ""

    fun setSource(source: String?) {
        this.source = source.orEmpty()
    }

    /**
     * Buys [product] through Caltalia. By default a completed purchase closes the paywall; a
     * cancelled or failed one (or no product) leaves it open.
     */
    fun purchase(
        activity: Activity,
        product: CaltaliaProduct?,
        onResult: (PurchaseResult) -> Unit = { if (it == PurchaseSuccess) navigateBack() },
    ) {
        if (product == null) {
            onResult(PurchaseFailure)
            return
        }
        Caltalia.purchase(activity, product, null, null, null, false) { result ->
            val completed = result.error == null && (result.subscription?.isActive() == true || result.purchase != null)
            onResult(if (completed) PurchaseSuccess else PurchaseFailure)
        }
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
                navigateBack()
            } else {
                Toast.makeText(requireContext(), R.string.message_no_subscription_to_restore, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun openAppInBrowser(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun logPaywallShown(eventName: String) = SubscriptionLogger.logEvent(eventName)

    /**
     * The picture set of the Caltalia paywall [identifier] ("photoType" of its json), or null.
     */
    fun getImageVariant(identifier: String): Double? =
        Caltalia.paywalls().firstOrNull { it.identifier == identifier }?.json?.get("photoType") as? Double

    /**
     * The period of the single product the A/B paywall offers ("period_for_one_product_paywall"
     * of its json, e.g. "year"), or null.
     */
    fun getPaywallPeriod(): String? =
        caltaLiaUseCase.findAbTestPaywall()?.json?.get("period_for_one_product_paywall") as? String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate.invoke(inflater, container, false)
        setEnterExitAnimations()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun navigateBack() {
        try {
            Navigation.findNavController(binding.root).navigateUp()
        } catch (_: Exception) {
        }
    }

    open fun navigationMain(directions: NavDirections?) {
        try {
            Navigation.findNavController(binding.root).navigate(directions!!.actionId, directions.arguments)
        } catch (_: Exception) {
        }
    }

    fun setEnterExitAnimations(enterTransition: Transition? = null, exitTransition: Transition? = null) {
        this.enterTransition = enterTransition ?: Fade(Fade.IN)
        this.exitTransition = exitTransition
    }
}
