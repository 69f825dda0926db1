package paywall

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.BillingFragment

/**
 * Base of the generic billing paywall: the paywall of a Caltalia placement, the place it was
 * opened from ([source]), purchase by product id, the back button and the legal links.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB,
) : Fragment() {
    private var _binding: VB? = null
    val binding: VB
        get() = _binding ?: throw Exception("binding == null")

    var source: String = ""

    /**
     * The Caltalia placement whose paywall is sold.
     */
    var placement: String = ""

    /**
     * The loaded paywall; null until [fetchPaywall] finds it.
     */
    var paywall: CaltaliaPaywall? = null

    /**
     * The product to preselect; empty means the paywall's first product.
     */
    var sku: String = ""

    val eventUtils = PaywallEventUtils

    /**
     * Back closes the paywall; enabled only while the screen is resumed.
     */
    lateinit var callback: OnBackPressedCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The screen argument names where the paywall was opened from; "default" keeps the injected
     * source.
     */
    fun handleArgs(screen: String) {
        if (screen != "default") {
            source = screen
        }
    }

    fun setupUI() {
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Finds the paywall of [placement] among those Caltalia loaded and shows the price of the
     * product [sku] (or the first product) on [fragment].
     */
    fun fetchPaywall(fragment: BillingFragment, sku: String): CaltaliaPaywall? {
        val listener = (requireActivity().application as App).caltaLiaListener
        val placementPaywall = listener.placements?.firstOrNull { it.identifier == placement }?.paywall
        paywall = placementPaywall
        val products = placementPaywall?.products.orEmpty()
        val product = products.firstOrNull { it.productId == sku } ?: products.firstOrNull()
        fragment.bindPriceLabel(product?.productDetails)
        return placementPaywall
    }

    /**
     * The picture set of the loaded paywall ("photoType" of its json), 1 when it names none.
     */
    fun paywallIndex(default: String): Int =
        (paywall?.json?.get("photoType") as? Double)?.toInt() ?: default.toIntOrNull() ?: 1

    /**
     * Buys the product [sku] through Caltalia; a completed purchase closes the paywall, a cancelled
     * one leaves it open.
     */
    fun subscribe(activity: Activity, source: String, price: String, sku: String) {
        Caltalia.purchase(activity, sku) { result ->
            val completed = result.error == null && (result.subscription?.isActive() == true || result.purchase != null)
            if (completed && isAdded) {
                findNavController().popBackStack()
            }
        }
    }

    fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
