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
import analytics.EventLogger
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
import com.tordavan.chatgirlfriend.presentation.utils.getCurrencySymbol
import com.tordavan.chatgirlfriend.presentation.utils.handleBackPressed
import app.ui.binding.BillingBinding
import di.AppComponent
import di.appComponent
import app.injection.AppComponentImpl
import app.dialog.LoadingDialog
import app.dispatch.DispatchHelper
import kotlinx.coroutines.launch
import app.ui.billing.OnboardingBillingFragment1Args
import onboardingbilling.OnboardingBillingFragment1Directions
import paywall2.PaywallBaseFragment
import paywall2.PaywallViewModel
import transitions.ScreenTransition
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import app.util.setSafeOnClickListener

/**
 * First onboarding paywall. It loads the "onb_first_paywall" paywall, shows the price of the
 * product picked by period, and leaves through skip, close or a purchase.
 */
class OnboardingBillingFragment1 : PaywallBaseFragment<BillingBinding>(BillingBinding::inflate) {

    // Args
    private val args by navArgs<OnboardingBillingFragment1Args>()

    private val component: AppComponent by lazy { requireActivity().appComponent }

    private var utilsHelper: ViewModelFactory? = null
    private var paywall4: CaltaliaPaywall? = null

    /**
     * The factory is set in onAttach, so the view model must not be read before the fragment is
     * attached.
     */
    private val viewModel: PaywallViewModel by viewModels {
        utilsHelper!!
    }

    /**
     * Dependencies are set before super.onAttach, so they already exist when onCreate reads
     * viewModel.
     */
    override fun onAttach(context: Context) {
        val value = component as AppComponentImpl
        caltaLiaUseCase = value.provideChatSettings()
        userLevelUseCase = value.provideMessageStore()
        utilsHelper = value.provideViewModelFactory()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadPaywall("onb_first_paywall")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Caltalia is told the paywall closed only when one was loaded.
        if (paywall != null) Caltalia.paywallClosed(paywall!!)
        // Any exception from dismissing the loading dialog is logged and not rethrown.
        try{
            LoadingDialog.dialog.dismiss()
        }catch (e:Exception){
            Log.e("LoadingDialog", e.message.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        val transition = ScreenTransition(1).apply {
            duration = 1000L
            addTarget(binding.titleTextView)
            addTarget(binding.subtitleTextView)
            addTarget(binding.priceTextView)
            addTarget(binding.autoRenewedTextView)
        }
        // The delayed transition must start before the visibility changes, or the views appear at
        // once instead of animating over 1000 ms.
        TransitionManager.beginDelayedTransition(binding.containerLayout, transition)
        binding.titleTextView.isVisible = true
        binding.subtitleTextView.isVisible = true
        binding.priceTextView.isVisible = true
        binding.autoRenewedTextView.isVisible = true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a destination label of X, the event is "all_X".
        val eventName = "all_" + findNavController().currentDestination!!.label
        val params = Bundle()
        params.putInt("item", 1)
        EventLogger.getInstance().logEvent(params, eventName)

        setSource(args.previousScreen)
        val placementId = paywallId
        // The paywall loads asynchronously. Until it arrives, selectedProduct() returns null.
        lifecycleScope.launch {
            paywall4 = caltaLiaUseCase.getPaywall(placementId)
        }
        hideSystemBars()
        // The empty handler consumes back presses, so back does nothing on this screen.
        handleBackPressed(this) { }
        setEnterExitAnimations(ScreenTransition(0), ScreenTransition(0))
        setupListeners()
        setupTextContent()
        binding.skipTextView.setOnClickListener {
            navigateNext()
        }
        binding.tvTerms.setOnClickListener {
            openUrl(uriTermOfUse)
        }
        binding.tvPrivacy.setOnClickListener {
            openUrl(uriPrivacyPolicy)
        }
        binding.tvRestore.setOnClickListener {
            restorePurchases()
        }
    }

    private fun setupListeners() {
        binding.btnMakePurchaseBilling.setSafeOnClickListener(this) {
            // With no product selected, tapping the purchase button does nothing.
            selectedProduct()?.let { buySubscription(it.productId) }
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
        // Only the first offer's first pricing phase is used. If any step is missing, the price
        // text is left unchanged.
        val pricingPhase = selectedProduct()?.productDetails?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull() ?: return
        val currencyCode = selectedProduct()?.productDetails?.priceCurrencyCode()
        val currencySymbol = getCurrencySymbol(currencyCode)
        // Price is truncated to two decimals and always uses a dot as separator
        val price = BigDecimal((pricingPhase.priceAmountMicros.toDouble() / 1000000).toString())
            .setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".").toDouble()
        // With priceAmountMicros 12345678 the price is 12.34. With 5000000 it is 5.0, because
        // Double.toString drops the extra zero.
        binding.priceTextView.text = getString(
            R.string.label_onboarding_billing_first_text,
            currencySymbol + price,
            d_2.periodLabel(requireContext(), selectedProduct()?.productDetails?.subscriptionPeriod())
        )
    }

    private fun updateSkipText() {
        // Only the first character is title-cased, in the default locale. An empty string stays
        // empty.
        binding.skipTextView.text = getString(R.string.label_skip).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

    private fun selectedProduct(): CaltaliaProduct? {
        // "year" picks the last product and anything else picks the first. An empty or missing
        // product list gives null.
        return if (getPeriodName() == "year") {
            paywall4?.products?.lastOrNull()
        } else {
            paywall4?.products?.firstOrNull()
        }
    }

    private fun navigateNext() {
        // Step 1 goes to the user name screen and steps 2 and 3 go to the next screen. Any other
        // step id leaves the user here.
        when(DispatchHelper.getOnboardingStepId()){
            1L -> {
                navigationMain(ActionOnlyNavDirections(R.id.action_onboardingBillingFragment1_to_userNameFragment))
            }
            2L, 3L -> {
                navigationMain(OnboardingBillingFragment1Directions.actionToNextScreen())
            }
        }
    }
}
