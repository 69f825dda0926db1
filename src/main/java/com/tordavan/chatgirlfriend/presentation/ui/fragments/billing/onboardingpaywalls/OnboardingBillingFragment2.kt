/*
 * Shows the second onboarding paywall with two plan rows: the loaded paywall's products 0 and 1
 * are bound to the weekly and yearly rows. onViewCreated wires the clicks and launches
 * loadPaywall. loadPaywall waits for the paywall, fills both prices and preselects the yearly row
 * through updateSelectedPlan, which stores the product id that makePurchase later buys. onResume
 * and onPause toggle the main activity's paywall flag, and onResume leaves the screen at once for
 * a subscribed user. onDestroy reports the paywall closed and dismisses the loading dialog.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboardingpaywalls

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import billing.BaseBillingFragment
import billing.BillingFragmentArgs
import billing.BillingViewModel

import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils

import app.dialog.LoadingDialog
import app.injection.ComponentInjector

import di.appComponent

import databinding.FragmentOnboardingBilling2Binding

import kotlinx.coroutines.flow.first

import app.util.setSafeOnClickListener

import kotlinx.coroutines.launch

import analytics.Analytics.logError


import paywall2.PaywallViewModel

class OnboardingBillingFragment2 :
    BaseBillingFragment<FragmentOnboardingBilling2Binding>(FragmentOnboardingBilling2Binding::inflate) {

    /**
     * Set only by loadPaywall and null until the paywall flow emits, so onDestroy reports nothing
     * if the screen closes earlier.
     */
    var currentPaywall: CaltaliaPaywall? = null
    /**
     * The product id makePurchase sends to purchase; empty until loadPaywall preselects a plan,
     * then replaced on each plan tap.
     */
    var selectedProductId = ""

    /** The paywall on screen, once [loadPaywall] has it. */
    val paywall: CaltaliaPaywall?
        get() = currentPaywall

    /** The Caltalia paywall of the onboarding's second paywall screens. */
    val paywallId = "onb_sec_paywall"
    /**
     * These are row tags compared in updateSelectedPlan, not list positions. The two values must
     * differ, or every row would be marked; a weekly value of 2 switches the billed label to
     * monthly.
     */
    var weeklyPlanIndex = 3
    var yearlyPlanIndex = 1

    private val entryPoint: ComponentInjector by lazy {
        requireContext().appComponent
    }
    val billingViewModel: BillingViewModel by viewModels { viewModelFactory }
    private val paywallViewModel: PaywallViewModel by viewModels { viewModelFactory }
    private val navArgs: BillingFragmentArgs by navArgs()
    lateinit var billingConfig: BillingUtils
    /**
     * The factory and billing helper are set before super.onAttach, ahead of any use of the
     * viewModels delegates, which read viewModelFactory lazily.
     */
    override fun onAttach(context: Context) {
        viewModelFactory = entryPoint.provideViewModelFactory()
        billingHelper = entryPoint.provideChatSettings()
        billingConfig = BillingUtils()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingViewModel.logEvent("onb_sec_paywall")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Caltalia is told only when a paywall was loaded; a failed dismiss of the shared loading
        // dialog is logged, not thrown.
        paywall?.let { Caltalia.paywallClosed(it) }
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            logError(e, "LoadingDialog")
        }
    }

    override fun onPause() {
        super.onPause()
        val parent = requireMainActivity()
        parent.setPaywallOpened(false)
    }

    override fun onResume() {
        super.onResume()
        val parent = requireMainActivity()
        parent.setPaywallOpened(true)
        // A user who is already subscribed on return leaves the paywall; any exception from
        // closePaywall is printed and resume goes on.
        if (billingViewModel.isSubscribed()) {
            try { closePaywall() } catch (e: Exception) { e.printStackTrace() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSource(navArgs.source)
        if (isNudeContentEnabled())
            binding.imageBackground.setImageResource(R.drawable.onboarding_paywall_nude)
        observeBillingEvents()
        // Before the paywall loads, a tap passes a null product with the row's tag.
        binding.weeklyPlan.planContainer.setOnClickListener {
            updateSelectedPlan(paywall?.products?.getOrNull(0)?.productDetails, weeklyPlanIndex)
        }
        binding.yearlyPlan.planContainer.setOnClickListener {
            updateSelectedPlan(paywall?.products?.getOrNull(1)?.productDetails, yearlyPlanIndex)
        }

        binding.btnClose.setOnClickListener { closePaywall() }
        binding.tvRestore.setOnClickListener { restorePurchases() }
        binding.tvPrivacy.setOnClickListener { openPrivacyPolicy() }
        binding.tvTerms.setOnClickListener { openTermsOfUse() }
        binding.btnMakePurchaseBilling.setSafeOnClickListener(this) { makePurchase() }

        val id = paywallId
        // This runs in the fragment's lifecycle scope, so loading is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch { loadPaywall(id) }
    }

    fun makePurchase() {
        // Buys whatever id is selected at tap time; before loadPaywall finishes, that is the empty
        // string.
        lifecycleScope.launch { purchase(selectedProductId) }
    }

    /**
     * Waits for the paywall [identifier] the view model loads, shows each plan's first price and
     * preselects the yearly plan.
     */
    suspend fun loadPaywall(identifier: String) {
        paywallViewModel.loadPaywall(identifier)
        // Suspends until the flow emits a paywall with this identifier, skipping any other one.
        currentPaywall = paywallViewModel.paywallFlow(source).first { it.identifier == identifier }
        binding.weeklyPlan.planPrice.text = firstPrice(paywall?.products?.getOrNull(0)?.productDetails)
        binding.yearlyPlan.planPrice.text = firstPrice(paywall?.products?.getOrNull(1)?.productDetails)
        // Preselecting yearly gives the purchase button a product id without a tap.
        updateSelectedPlan(paywall?.products?.getOrNull(1)?.productDetails, yearlyPlanIndex)
    }

    /** The store's text for the first price of [details] (e.g. "$4.99"); empty without one. */
    private fun firstPrice(details: ProductDetails?): String =
        details?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice.orEmpty()

    fun updateSelectedPlan(product: ProductDetails?, index: Int) {
        // Each row's check, title, price and period follow the tag, so one row looks selected
        // while the tags differ.
        selectedProductId = product?.productId.toString()
        binding.weeklyPlan.planCheck.isChecked = index == weeklyPlanIndex
        binding.yearlyPlan.planCheck.isChecked = index == yearlyPlanIndex
        binding.weeklyPlan.planTitle.isSelected = index == weeklyPlanIndex
        binding.yearlyPlan.planTitle.isSelected = index == yearlyPlanIndex
        binding.weeklyPlan.planPrice.isSelected = index == weeklyPlanIndex
        binding.yearlyPlan.planPrice.isSelected = index == yearlyPlanIndex
        binding.weeklyPlan.planPeriod.isSelected = index == weeklyPlanIndex
        binding.yearlyPlan.planPeriod.isSelected = index == yearlyPlanIndex
        // The yearly tag gives the yearly label; otherwise the label is monthly when
        // weeklyPlanIndex is 2 and weekly otherwise, which is the case with the 3 set here.
        binding.tvBilledInfo.text = this@OnboardingBillingFragment2.getString(
            R.string.label_billed_x_cancel_at_any_time,
            getString(
                if (index == yearlyPlanIndex) R.string.label_yearly
                else if (weeklyPlanIndex == 2) R.string.label_monthly
                else R.string.label_weekly
            )
        )
    }
}
