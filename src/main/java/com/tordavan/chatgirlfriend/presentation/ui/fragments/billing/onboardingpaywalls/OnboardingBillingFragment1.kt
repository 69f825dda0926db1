/*
 * Shows the first onboarding paywall: it loads a Caltalia paywall, fades in a price line for one
 * of its products, and lets the user buy, restore, open legal links or skip ahead. Dependencies
 * are pulled from the app component in onAttach before the view model is built in onCreate. The
 * paywall itself is fetched in a coroutine started from onViewCreated. selectedProduct picks the
 * product that is shown and bought from the paywall period, and both skip and close go through
 * navigateNext, which routes by onboarding type. On view teardown the loaded paywall is reported
 * closed and the loading dialog dismissed.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboardingpaywalls

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import analytics.AnalyticsLogger
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import app.util.hideSystemBars
import com.tordavan.chatgirlfriend.R
import app.util.ViewModelFactory
import com.tordavan.chatgirlfriend.presentation.utils.currencySymbol
import app.util.addOnBackPressedCallback
import app.ui.binding.BillingBinding
import app.injection.ComponentInjector
import com.tordavan.chatgirlfriend.App
import app.dialog.LoadingDialog
import app.dispatch.DispatchHelper
import kotlinx.coroutines.launch
import app.ui.billing.OnboardingBillingFragment1Args
import onboardingbilling.OnboardingBillingFragment1Directions
import paywall2.PaywallBaseFragment
import paywall2.PaywallViewModel
import androidx.transition.Fade as ScreenTransition
import animation.TransitionAnimation
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import app.util.setSafeOnClickListener

class OnboardingBillingFragment1 : PaywallBaseFragment<BillingBinding>(BillingBinding::inflate) {

    // Args
    private val args by navArgs<OnboardingBillingFragment1Args>()

    /**
     * Resolved lazily because requireActivity only works once the fragment is attached; it is
     * first read in onAttach.
     */
    private val component: ComponentInjector by lazy { (requireActivity().application as App).helper }

    /**
     * Set in onAttach; the viewModel delegate below dereferences it with !!, so viewModel must not
     * be read before onAttach runs.
     */
    private var utilsHelper: ViewModelFactory? = null
    /**
     * Filled asynchronously by the coroutine in onViewCreated and null until that lookup returns;
     * every product read in this class goes through it.
     */
    private var paywall4: CaltaliaPaywall? = null

    val factory: ViewModelFactory?
        get() = utilsHelper

    fun openLink(url: String) = openAppInBrowser(url)

    val viewModel: PaywallViewModel by viewModels {
        utilsHelper!!
    }

    /**
     * The use cases and the factory are assigned before super.onAttach, so they are in place for
     * the base class during attach and for the view model created in onCreate.
     */
    override fun onAttach(context: Context) {
        val value = component
        caltaLiaUseCase = value.provideChatSettings()
        userLevelUseCase = value.provideMessageStore()
        utilsHelper = value.provideViewModelFactory()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of viewModel, which builds it through the factory stored in
        // onAttach.
        viewModel.loadPaywall("onb_first_paywall")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Caltalia is told the paywall closed only when one was loaded.
        if (paywall4 != null) Caltalia.paywallClosed(paywall4!!)
        // Any exception from dismissing the shared dialog is logged rather than thrown, so view
        // teardown always completes.
        try{
            LoadingDialog.dialog.dismiss()
        }catch (e:Exception){
            Log.e("LoadingDialog", e.message.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Fade mode 1 is Fade.IN, run for one second on the four text views.
        val transition = ScreenTransition(1).apply {
            setDuration(1000L)
            addTarget(binding.titleTextView)
            addTarget(binding.subtitleTextView)
            addTarget(binding.priceTextView)
            addTarget(binding.autoRenewedTextView)
        }
        // The transition must begin before the visibility changes so the framework animates them;
        // every resume replays the fade.
        TransitionManager.beginDelayedTransition(binding.containerLayout, transition)
        binding.titleTextView.isVisible = true
        binding.subtitleTextView.isVisible = true
        binding.priceTextView.isVisible = true
        binding.autoRenewedTextView.isVisible = true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event name is the destination label with an all_ prefix, e.g. label onb_paywall
        // gives all_onb_paywall; the !! throws if the controller has no current destination.
        val eventName = "all_" + findNavController().currentDestination!!.label
        val params = Bundle()
        params.putInt("item", 1)
        AnalyticsLogger.getInstance().logEvent(params, eventName)

        setSource(args.previousScreen)
        // The launch does not wait, so setupTextContent below can run while paywall4 is still
        // null, and updatePriceText then leaves the price text unchanged.
        lifecycleScope.launch {
            paywall4 = caltaLiaUseCase.findOnboardingFirstPaywall()
        }
        hideSystemBars()
        addOnBackPressedCallback(this) { }
        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())
        setupListeners()
        setupTextContent()
        binding.skipTextView.setOnClickListener {
            navigateNext()
        }
        binding.tvTerms.setOnClickListener {
            openAppInBrowser(getString(R.string.link_terms_of_use))
        }
        binding.tvPrivacy.setOnClickListener {
            openAppInBrowser(getString(R.string.link_privacy_policy))
        }
        binding.tvRestore.setOnClickListener {
            restorePurchases()
        }
    }

    private fun setupListeners() {
        binding.btnMakePurchaseBilling.setSafeOnClickListener(this) {
            // Nothing is bought while selectedProduct is null, for example before the paywall has
            // loaded.
            selectedProduct()?.let { purchase(requireActivity(), it) }
        }

        binding.closeButton.setOnClickListener {
            navigateNext()
        }
    }

    private fun setupTextContent() {
        updatePriceText()
        updateSkipText()
    }

    private fun updatePriceText() {
        // Uses the first pricing phase of the first offer and returns without touching the view if
        // any step in the chain is missing.
        val pricingPhase = selectedProduct()?.productDetails?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull() ?: return
        val currencyCode = selectedProduct()?.productDetails?.priceCurrencyCode()
        val currencySymbol = currencyCode.currencySymbol()
        // Price is truncated to two decimals and always uses a dot as separator
        val price = BigDecimal((pricingPhase.priceAmountMicros.toDouble() / 1000000).toString())
            .setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".").toDouble()
        binding.priceTextView.text = getString(
            R.string.label_onboarding_billing_first_text,
            currencySymbol + price,
            d_2.periodLabel(requireContext(), selectedProduct()?.productDetails?.subscriptionPeriod())
        )
    }

    private fun updateSkipText() {
        // Only the first character is upper-cased, using the default locale, e.g. skip becomes
        // Skip; the rest of the string is kept.
        binding.skipTextView.text = getString(R.string.label_skip).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

    fun selectedProduct(): CaltaliaProduct? {
        // A year period picks the paywall's last product and any other period its first; the
        // result is null when no paywall is loaded or it has no products.
        return if (getPaywallPeriod() == "year") {
            paywall4?.products?.lastOrNull()
        } else {
            paywall4?.products?.firstOrNull()
        }
    }

    fun navigateNext() {
        // Type 1 goes to the user name screen and types 2 and 3 go to the next screen; any other
        // value leaves the user on this paywall.
        when(DispatchHelper.getNewOnboardingType()){
            1L -> {
                navigationMain(ActionOnlyNavDirections(R.id.action_onboardingBillingFragment1_to_userNameFragment))
            }
            2L, 3L -> {
                navigationMain(OnboardingBillingFragment1Directions.actionToNextScreen())
            }
        }
    }
}
