/*
 * Shows the second onboarding paywall as one offer, with a skip button in place of plan rows.
 * onViewCreated titlecases the skip label, wires the buttons and launches loadPaywall, which
 * passes the paywall's products to bindSingleProduct or bindDiscountedProducts. Both binders set
 * selectedProductId, the id makePurchase buys, and fill the price texts from the first pricing
 * phase of the first offer, cutting amounts to two decimals. The main activity's paywall flag
 * follows resume and pause, and a subscribed user is sent away on resume. onDestroy reports the
 * close and dismisses the loading dialog.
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
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils
import com.tordavan.chatgirlfriend.presentation.utils.currencySymbol

import app.dialog.LoadingDialog
import app.injection.ComponentInjector

import di.appComponent

import databinding.FragmentOnboardingBilling3Binding

import kotlinx.coroutines.flow.first

import com.bumptech.glide.d_2.Companion.periodLabel as formatSubscriptionPeriod
import com.bumptech.glide.d_2.Companion.periodUnit as getPeriodUnit
import app.util.setSafeOnClickListener

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import kotlinx.coroutines.launch

import analytics.Analytics.logError


import paywall2.PaywallViewModel

class OnboardingBillingFragment3 :
    BaseBillingFragment<FragmentOnboardingBilling3Binding>(FragmentOnboardingBilling3Binding::inflate) {

    /**
     * Null until loadPaywall gets the paywall; onDestroy reports a close only when it is set.
     */
    var currentPaywall: CaltaliaPaywall? = null
    /**
     * Set by whichever binder loadPaywall picks; before then it is empty, so an early purchase tap
     * passes an empty id.
     */
    var selectedProductId = ""

    /** The paywall on screen, once [loadPaywall] has it. */
    val paywall: CaltaliaPaywall?
        get() = currentPaywall

    /** The Caltalia paywall of the onboarding's second paywall screens. */
    val paywallId = "onb_sec_paywall"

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
        // A subscribed user leaves on resume; any exception from closePaywall is printed and
        // resume goes on.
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
        // Only the first character is titlecased in the default locale, so "skip" would become
        // "Skip"; the other letters are unchanged.
        binding.skipBillingButton.text =
            this@OnboardingBillingFragment3.getString(R.string.label_skip).replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(
                        Locale.getDefault()
                    )
                } else {
                    it.toString()
                }
            }
        // Skipping closes the paywall without buying anything.
        binding.skipBillingButton.setSafeOnClickListener(this) { closePaywall() }

        binding.tvRestore.setOnClickListener { restorePurchases() }
        binding.tvPrivacy.setOnClickListener { openPrivacyPolicy() }
        binding.tvTerms.setOnClickListener { openTermsOfUse() }
        binding.btnMakePurchaseBilling.setSafeOnClickListener(this) { makePurchase() }

        val id = paywallId
        // This runs in the fragment's lifecycle scope, so loading is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch { loadPaywall(id) }
    }

    private fun makePurchase() {
        lifecycleScope.launch { purchase(selectedProductId) }
    }

    /**
     * Waits for the paywall [identifier] the view model loads: one plan is shown alone, two show
     * the longer (last) plan against the first one's price.
     */
    suspend fun loadPaywall(identifier: String) {
        paywallViewModel.loadPaywall(identifier)
        currentPaywall = paywallViewModel.paywallFlow(source).first { it.identifier == identifier }
        // A paywall with no products gives an empty list, which takes the single path with a null
        // product.
        val products = paywall?.products.orEmpty()
        if (products.size < 2) {
            bindSingleProduct(products.firstOrNull()?.productDetails)
        } else {
            // With two or more products, only the first and last are used, and the last is the one
            // bought.
            bindDiscountedProducts(products.last().productDetails, products.first().productDetails)
        }
    }

    fun bindSingleProduct(product: ProductDetails?) {
        selectedProductId = product?.productId.toString()
        val currencySymbol = product?.priceCurrencyCode().currencySymbol()
        if (product != null) {
            val pricingPhase = product.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()
            if (pricingPhase != null) {
                // Micros become units and are cut, not rounded, to two decimals: 4,999,999 micros
                // gives 4.999999, shown as 4.99.
                val price = BigDecimal((pricingPhase.priceAmountMicros.toDouble() / 1000000).toString())
                    .setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".").toDouble()
                val period = product.subscriptionPeriod()
                binding.tvPrice.text = "$currencySymbol$price ${formatSubscriptionPeriod(requireContext(), period)}"
                // The per-period line repeats the same price, labelled month when the period unit
                // is "month" and week for any other unit.
                binding.tvPricePerPeriod.text = "$currencySymbol$price/" + getString(
                    if (getPeriodUnit(product.subscriptionPeriod()) == "month") R.string.label_month
                    else R.string.label_week
                )
            }
        }

        // INVISIBLE keeps the save badge's space in the layout, while GONE removes both struck-out
        // views from it.
        binding.tvSavePercent.visibility = View.INVISIBLE
        binding.tvStruckOutPriceMonthly.visibility = View.GONE
        binding.struckOut.visibility = View.GONE
    }

    /**
     * product is priced and bought; discountProduct only supplies the comparison period and the
     * struck-out price, and loadPaywall passes its first product here.
     */
    fun bindDiscountedProducts(product: ProductDetails?, discountProduct: ProductDetails?) {
        selectedProductId = product?.productId.toString()
        val currencySymbol = product?.priceCurrencyCode().currencySymbol()
        if (product != null) {
            val pricingPhase = product.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()
            if (pricingPhase != null) {
                // Without a discount product, the spread falls back to the monthly divisor.
                val comparePeriod = discountProduct?.subscriptionPeriod() ?: "month"
                val priceMicros = pricingPhase.priceAmountMicros
                // Price of the product spread over the discount product's period (month or week)
                val perPeriodPrice = if (getPeriodUnit(comparePeriod) == "month") {
                    // A month unit divides the full price by 12 and any other unit by 52,
                    // truncating: 59,990,000 micros gives 4.99 a month or 1.15 a week.
                    BigDecimal((priceMicros.toDouble() / 1000000 / 12).toString())
                        .setScale(2, RoundingMode.DOWN).toDouble().toString()
                } else {
                    BigDecimal((priceMicros.toDouble() / 1000000 / 52).toString())
                        .setScale(2, RoundingMode.DOWN).toDouble().toString()
                }
                val perPeriod = perPeriodPrice.replace(",", ".").toDouble()
                val fullPrice = BigDecimal((priceMicros / 1000000.0).toString())
                    .setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".").toDouble()
                val period = product.subscriptionPeriod()
                // The headline shows the full truncated price with the product's own period. When
                // a discount product exists, the per-period label uses its unit, which matches the
                // divisor above.
                binding.tvPrice.text = "$currencySymbol$fullPrice ${formatSubscriptionPeriod(requireContext(), period)}"
                binding.tvPricePerPeriod.text = "$currencySymbol$perPeriod/" +
                    if (getPeriodUnit(discountProduct?.subscriptionPeriod()) == "month") getString(R.string.label_month)
                    else getString(R.string.label_week)

                if (discountProduct != null) {
                    val discountPhase = discountProduct.subscriptionOfferDetails?.firstOrNull()
                        ?.pricingPhases?.pricingPhaseList?.firstOrNull()
                    if (discountPhase != null) {
                        // The discount price is not truncated here. With a spread of 4.99 and a
                        // discount price of 9.99, the saving is 100 − 4.99·100/9.99 ≈ 50.05,
                        // passed as a Double to the string format.
                        val discountPrice = discountPhase.priceAmountMicros / 1000000.0
                        // Saving of the spread price against the discount product's price
                        binding.tvSavePercent.text = getString(
                            R.string.label_save_n_percent,
                            100.0 - perPeriod * 100.0 / discountPrice
                        )
                        // The struck-out price is the discount product's own price, truncated the
                        // same way and labelled by its period unit.
                        val struckOutPrice = BigDecimal(discountPrice.toString())
                            .setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".").toDouble()
                        binding.tvStruckOutPriceMonthly.text = "$currencySymbol$struckOutPrice/" + getString(
                            if (getPeriodUnit(discountProduct.subscriptionPeriod()) == "month") R.string.label_month
                            else R.string.label_week
                        )
                    }
                }
            }
        }
        // All three comparison views are made visible on every call, whether or not the texts
        // above were filled.
        binding.struckOut.visibility = View.VISIBLE
        binding.tvStruckOutPriceMonthly.visibility = View.VISIBLE
        binding.tvSavePercent.visibility = View.VISIBLE
    }
}
