/*
 * Shows a one-product subscription offer during character creation and reports whether it was
 * bought to the character creator view model. Dependencies come from the application component in
 * onAttach, the paywall is requested by id in onCreate, and onViewCreated collects the view
 * model's flow into the paywall field. selectedProduct reads that field when it is called, so the
 * price label and the purchase button use whatever paywall has arrived by then. When the view goes
 * away, a shown paywall is reported closed and the loading dialog is dismissed.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_customization

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import analytics.AnalyticsLogger
import paywall2.PaywallBaseFragment
import paywall2.PaywallViewModel
import billing.PurchaseResult
import billing.PurchaseSuccess
import characters.CharacterCreatorViewModel
import app.billing.paywall.PaywallCustomizationFragmentArgs
import databinding.FragmentPaywallCustomizationBinding
import app.injection.ComponentInjector
import com.tordavan.chatgirlfriend.App
import app.dialog.LoadingDialog
import analytics.Analytics as LogUtils
import flow.FlowUtils as LifecycleScopes
import androidx.transition.Fade as FadeTransition
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.managers.subscriptionPeriod
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import app.util.hideSystemBars
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import app.util.ViewModelFactory
import kotlinx.coroutines.launch
import java.util.Locale
import app.util.setSafeOnClickListener

class PaywallCustomizationFragment :
    PaywallBaseFragment<FragmentPaywallCustomizationBinding>(FragmentPaywallCustomizationBinding::inflate) {

    /**
     * Written by the flow collector in onViewCreated; while it is null, selectedProduct returns
     * null.
     */
    var paywall: CaltaliaPaywall? = null

    /**
     * Assigned in onAttach; both view model delegates read it lazily, so they must not be touched
     * before onAttach has run.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val entryPoint: ComponentInjector by lazy {
        (requireActivity().application as App).helper
    }

    private val paywallViewModel by viewModels<PaywallViewModel> { viewModelFactory }
    /**
     * Activity-scoped, so the purchase outcome reaches the same instance that other fragments of
     * this activity share.
     */
    private val creatorViewModel by activityViewModels<CharacterCreatorViewModel> { viewModelFactory }
    private val navArgs by navArgs<PaywallCustomizationFragmentArgs>()

    /**
     * Any result other than PurchaseSuccess counts as not purchased; the pop-back callback is
     * handed to the creator view model, which decides when to run it.
     */
    fun handlePurchaseResult(result: PurchaseResult) {
        val isPurchased = result == PurchaseSuccess
        creatorViewModel.onPaywallResult(isPurchased) {
            findNavController().popBackStack()
        }
    }

    /**
     * The inherited use-case fields and the factory are assigned before super.onAttach runs.
     */
    override fun onAttach(context: Context) {
        val component = entryPoint
        caltaLiaUseCase = component.provideCaltaLiaUseCase()
        userLevelUseCase = component.provideUserLevelUseCase()
        viewModelFactory = component.provideViewModelFactory()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view exists; the result is read later
        // through paywallFlow.
        paywallViewModel.loadPaywall("customization_paywall")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a paywall recorded as shown is reported closed.
        if (shownPaywall != null) {
            Caltalia.paywallClosed(shownPaywall!!)
        }
        // Any exception from dismissing the shared loading dialog is logged, so teardown still
        // finishes.
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            LogUtils.logException(e, "LoadingDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Log the screen event for the current destination
        val destination = findNavController().currentDestination!!
        // For example, a route "paywall" gives "all_paywall"; a null route gives "all_null"
        // through string concatenation.
        val eventName = "all_" + destination.route
        val bundle1 = bundleOf("item" to 1)
        AnalyticsLogger.getInstance().logEvent(bundle1, eventName)

        // Set source from navArgs
        setSource(navArgs.previousScreen)

        // Observe the loaded paywall
        val currentSource = source
        LifecycleScopes.lifecycleScope(this).launch {
            paywallViewModel.paywallFlow(currentSource).collect { loaded ->
                paywall = loaded
            }
        }

        hideSystemBars()

        // Handle back press
        addBackPressedCallback { }

        // Set animations
        setEnterExitAnimations(FadeTransition(0), FadeTransition(0))

        // Capitalize the first letter of the skip label
        binding.skipBillingButton.text = getString(R.string.label_skip).replaceFirstChar {
            // For example, "skip" becomes "Skip"; a label that is empty or already capitalized
            // stays unchanged.
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        // The price label below is built once, from the first pricing phase of the first offer of
        // selectedProduct(), with "N/A" when any step is missing; the period text comes from
        // d_2.periodLabel.
        val binding = binding

        binding.btnMakePurchaseBilling.setSafeOnClickListener(this) {
            // selectedProduct() runs at click time, so it sees the latest paywall, not the one
            // present when the view was built.
            purchase(requireActivity(), selectedProduct()) { result -> handlePurchaseResult(result) }
        }

        // Set the text for the price view
        binding.priceTextView.text = getString(
            R.string.label_customization_paywall_price_text,
            selectedProduct()?.productDetails?.subscriptionOfferDetails
                ?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList
                ?.firstOrNull()
                ?.formattedPrice ?: "N/A",
            d_2.periodLabel(requireContext(), selectedProduct()?.productDetails?.subscriptionPeriod())
        )

        // Skip and close only pop the back stack and send no result to the creator view model.
        binding.skipBillingButton.setSafeOnClickListener(this) {
            findNavController().popBackStack()
        }

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.termsOfUseTextView.setOnClickListener {
            openAppInBrowser("https://legal.example/terms-and-conditions")
        }

        binding.privacyPolicyTextView.setOnClickListener {
            openAppInBrowser("https://legal.example/terms-and-conditions")
        }
    }

    // The remote paywall config picks the yearly (last) or the other (first) product
    fun selectedProduct(): CaltaliaProduct? {
        // The value must be a String; a missing key, a non-string value or no A/B test paywall
        // gives null.
        val period = caltaLiaUseCase.findAbTestPaywall()?.json?.get("period_for_one_product_paywall") as? String
        // Null defaults to "year". For example, "month" selects the first product and "year" the
        // last.
        val isYear = (period ?: "year") == "year"
        return if (isYear) {
            // Relies on the yearly product being last in the paywall's product list.
            paywall?.products?.lastOrNull()
        } else {
            paywall?.products?.firstOrNull()
        }
    }

}
