/*
 * Shows an onboarding subscription paywall: it loads the paywall named in the navigation
 * arguments, collects its products' store details and shows either one price or a two-product
 * comparison with a savings percentage. onAttach must fill source, the view model factory and
 * billingConfig before the base attach runs. onViewCreated then starts the load, wires the skip,
 * purchase, restore and legal buttons, and collects prices. The price renderers write productId,
 * which the purchase button reads. onResume marks the paywall open and leaves for home once a
 * subscription is active, onPause clears that mark, and onDestroy reports the loaded paywall as
 * closed.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboardingpaywalls

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import billing.BaseBillingFragment
import billing.OnboardingBillingArgs
import paywall2.PaywallViewModel as OnboardingViewModel

import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils
import com.tordavan.chatgirlfriend.presentation.utils.currencySymbol

import androidx.navigation.ActionOnlyNavDirections

import databinding.FragmentOnboardingBilling4Binding

import di.BillingDependencies
import di.appComponent

import app.dialog.LoadingDialog

import com.bumptech.glide.d_2
import app.util.setSafeOnClickListener
import app.util.addOnBackPressedCallback
import app.util.hideSystemBars

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import kotlinx.coroutines.launch

import analytics.Analytics as ErrorLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import common.safeNavigate

import paywall2.PaywallViewModel


class OnboardingBillingFragment4 :
    BaseBillingFragment<FragmentOnboardingBilling4Binding>(FragmentOnboardingBilling4Binding::inflate) {
    /**
     * Both delegates request the same view model class with the default key from this fragment's
     * store, so they resolve to one shared instance. Both depend on viewModelFactory being set in
     * onAttach before first access.
     */
    val onboardingViewModel: OnboardingViewModel by viewModels { viewModelFactory }

    private val paywallViewModel: PaywallViewModel by viewModels { viewModelFactory }

    lateinit var billingConfig: BillingUtils

    /**
     * Built lazily on first read, which happens in onAttach, from the application context rather
     * than the fragment.
     */
    private val args by lazy {
        BillingDependencies(requireContext().applicationContext)
    }

    private val navArgs by navArgs<OnboardingBillingArgs>()

    /**
     * Starts empty and is overwritten each time a price is rendered. The purchase button sends
     * whatever value it holds when tapped.
     */
    var productId = ""

    /**
     * Set on every paywall emission so that onDestroy can report the last loaded paywall as
     * closed; it stays null if nothing loaded.
     */
    var currentPaywall: CaltaliaPaywall? = null

    /** The plan the purchase button buys. */
    val selectedProductId: String
        get() = productId

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /** Loads the paywall navigation named; without one ("default") the onboarding's second paywall. */
    fun launchPaywallFlow(paywallId: String) {
        onboardingViewModel.loadPaywall(if (paywallId != "default") paywallId else "onb_sec_paywall")
    }

    /** Full screen, and back does nothing: the paywall is left by skip or a purchase. */
    fun setupBillingUi() {
        hideSystemBars()
        addOnBackPressedCallback(this) { }
    }

    /** Leaves the paywall for the home screen. */
    fun goDrawer() {
        navigationMain(ActionOnlyNavDirections(R.id.action_global_newMainFragment))
    }

    /**
     * The store details of the loaded paywall's products, [productId] first when it is one of
     * them; the paywall is kept so closing the screen reports it.
     */
    private fun PaywallViewModel.products(productId: String): Flow<List<ProductDetails?>> =
        paywallFlow(source).map { loaded ->
            currentPaywall = loaded
            // Sorting by a Boolean descending puts true first, so a matching product leads. The
            // stable sort keeps the others in paywall order. A paywall with no product list yields
            // an empty list.
            loaded.products.orEmpty().sortedByDescending { it.productId == productId }.map { it.productDetails }
        }

    /**
     * These are assigned before super.onAttach, so source, the view model factory and billingConfig are already
     * set when the base attach logic runs.
     */
    override fun onAttach(context: Context) {
        // Reading args here triggers the lazy construction before super.onAttach.
        val value = args
        source = value.source()
        viewModelFactory = requireContext().appComponent.provideViewModelFactory()
        billingConfig = value.billingUtils()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onboardingViewModel.logEvent("onb_sec_paywall")
    }

    override fun onDestroy() {
        super.onDestroy()
        currentPaywall?.let {
            Caltalia.paywallClosed(it)
        }
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.logError(e, "LoadingDialog")
        }
    }

    override fun onPause() {
        super.onPause()
        requireMainActivity().setPaywallOpened(false)
    }

    override fun onResume() {
        super.onResume()
        requireMainActivity().setPaywallOpened(true)
        // Leaves for the home screen whenever the screen returns with an active subscription, for
        // example after a purchase or a restore elsewhere.
        if (onboardingViewModel.caltaLiaUseCase.hasActiveSubscription()) {
            try {
                safeNavigate(this) {
                    goDrawer()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load before the collector below subscribes.
        launchPaywallFlow(navArgs.paywallId)

        // Swaps the header artwork only when the flag is true; otherwise the layout's image stays.
        isNudeContentEnabled().takeIf { it }?.let {
            binding.ivPaywall.setImageResource(R.drawable.onboarding_paywall_nude)
        }

        setupBillingUi()

        // Title-cases only the first character in the default locale, so "skip" shows as "Skip";
        // an already-uppercase first letter is kept.
        binding.skipBillingButton.text = getString(R.string.label_skip).replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(
                Locale.getDefault()
            ) else char.toString()
        }

        binding.skipBillingButton.setSafeOnClickListener(this) {
            closePaywall()
        }

        binding.tvTermsOfUse.setOnClickListener {
            openTermsOfUse()
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            openPrivacyPolicy()
        }
        binding.tvRestore.setOnClickListener {
            restorePurchases()
        }

        binding.btnMakePurchaseBilling.setSafeOnClickListener(this) {
            purchase(productId)
        }

        // Captured now, so re-emissions keep the order chosen at view creation even after the
        // renderers change productId.
        val requestedProductId = selectedProductId
        lifecycleScope.launch {
            paywallViewModel.products(requestedProductId).collect { products ->
                if (products.size > 1) {
                    showPriceComparison(products[0], products[1])
                } else {
                    showSinglePrice(products.firstOrNull())
                }
            }
        }
    }

    override fun closePaywall() {
        lifecycleScope.launch {
            // Runs in the fragment's lifecycle scope, so the navigation is dropped if the fragment
            // is destroyed first.
            goDrawer()
        }
    }

    fun showSinglePrice(paywall: ProductDetails?) {
        // The first subscription offer's first pricing phase is used as the price.
        productId = paywall?.productId.toString()

        val currencySign = paywall?.let { priceCurrencyCode(it) }.currencySymbol()

        val unitAmount = paywall?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()

        // Without details or a pricing phase the price texts keep their previous content, but the
        // comparison views below are still hidden.
        if (paywall != null && unitAmount != null) {
            // Micros are divided into currency units and truncated, not rounded, to two decimals:
            // 4_999_000 gives 4.99. Converting back through Double drops trailing zeros, so 4.90
            // shows as 4.9.
            val priceMicros: BigDecimal =
                BigDecimal((unitAmount.priceAmountMicros.toDouble() / 1_000_000).toString())
                    .setScale(2, RoundingMode.DOWN)

            val price = priceMicros.toDouble().toString().replace(",", ".").toDouble()

            val mainPrice = "$currencySign$price " + d_2.periodLabel(
                requireContext(),
                subscriptionPeriod(paywall)
            )

            binding.tvBilledAs.text = getString(R.string.label_billed_as, mainPrice)
            binding.tvPricePerPeriod.text = "$currencySign$price/${
                getString(
                    if (d_2.periodUnit(subscriptionPeriod(paywall)) == "month") {
                        R.string.label_month
                    } else {
                        R.string.label_week
                    }
                )
            }"
        }

        // INVISIBLE keeps the savings badge's space in the layout, while GONE removes the
        // struck-out price entirely.
        binding.tvSavePercent.visibility = View.INVISIBLE
        binding.tvStruckOutPriceMonthly.visibility = View.GONE
        binding.struckOut.visibility = View.GONE
    }

    fun showPriceComparison(paywall: ProductDetails?, comparePaywall: ProductDetails?) {
        // The first product is shown as the offer, and the second serves only as the reference
        // price.
        productId = paywall?.productId.toString()

        val currencySign = paywall?.let { priceCurrencyCode(it) }.currencySymbol()

        val unitAmount = paywall?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()

        if (paywall != null && unitAmount != null) {
            // A missing compare period counts as monthly
            val comparePeriod = comparePaywall?.let { subscriptionPeriod(it) } ?: "month"
            val isMonth = d_2.periodUnit(comparePeriod) == "month"

            val micros = unitAmount.priceAmountMicros

            // The offer price is spread over 12 periods when the comparison product is monthly and
            // over 52 otherwise, then truncated. For example, 59_990_000 micros gives 59.99/12 =
            // 4.999 → 4.99 against a monthly plan, or 59.99/52 = 1.153 → 1.15 against a weekly
            // one.
            val priceMicrosMonth: BigDecimal =
                (if (isMonth) BigDecimal((micros.toDouble() / 1_000_000 / 12).toString())
                else BigDecimal((micros.toDouble() / 1_000_000 / 52).toString()))
                    .setScale(2, RoundingMode.DOWN)

            val priceMonth = priceMicrosMonth.toDouble().toString().replace(",", ".").toDouble()

            val priceMicros: BigDecimal = BigDecimal((micros / 1_000_000.0).toString())
                .setScale(2, RoundingMode.DOWN)

            val price = priceMicros.toDouble().toString().replace(",", ".").toDouble()

            val mainPrice = "$currencySign$price " + d_2.periodLabel(
                requireContext(),
                subscriptionPeriod(paywall)
            )
            // The "billed as" line shows the full offer price with the offer's own period. The
            // per-period line shows the spread price with the comparison's unit.
            binding.tvBilledAs.text = getString(R.string.label_billed_as, mainPrice)
            binding.tvPricePerPeriod.text = "$currencySign$priceMonth/${
                if (d_2.periodUnit(comparePaywall?.let {
                        subscriptionPeriod(it)
                    }) == "month") {
                    getString(R.string.label_month)
                } else {
                    getString(R.string.label_week)
                }
            }"

            val unitAmount2 = comparePaywall?.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()

            if (unitAmount2 != null) {
                // The comparison price is not truncated before the percentage is computed. With a
                // spread price of 4.99 and a comparison of 9.99, the discount is 100 − 499/9.99 ≈
                // 50.05.
                val comparePrice = unitAmount2.priceAmountMicros / 1_000_000.0

                val discount = 100.0 - priceMonth * 100.0 / comparePrice
                binding.tvSavePercent.text = getString(R.string.label_save_n_percent, discount)

                val priceMicros2: BigDecimal = BigDecimal(comparePrice.toString())
                    .setScale(2, RoundingMode.DOWN)

                val price2 = priceMicros2.toDouble().toString().replace(",", ".").toDouble()
                binding.tvStruckOutPriceMonthly.text = "$currencySign$price2/${
                    getString(
                        if (d_2.periodUnit(subscriptionPeriod(comparePaywall)) == "month") {
                            R.string.label_month
                        } else {
                            R.string.label_week
                        }
                    )
                }"
            }
        }

        // All three comparison views become visible even when the comparison product has no
        // pricing phase, and in that case they keep their earlier text.
        binding.struckOut.visibility = View.VISIBLE
        binding.tvStruckOutPriceMonthly.visibility = View.VISIBLE
        binding.tvSavePercent.visibility = View.VISIBLE
    }
}
