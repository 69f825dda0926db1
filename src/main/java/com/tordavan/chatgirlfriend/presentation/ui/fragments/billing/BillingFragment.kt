/*
 * Shows a subscription paywall. onAttach takes source, placement and billing settings from
 * BillingDependencies, and onViewCreated wires the buttons, starts fetching the Caltalia paywall
 * in lifecycleScope and loads the header image with Glide. The try and subscribe buttons call
 * subscribe only after that fetch has stored currentPaywall, and they pass paywallId as the sku.
 * paywallId and the subscribe button text come from bindPriceLabel or bindSimplePriceLabel, which
 * read a Play Billing ProductDetails; bindPriceLabel also turns a free trial phase into a day
 * count. onResume and onPause switch the back callback on and off, and onDestroy reports the
 * paywall closed and dismisses the loading dialog.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.subscriptionPeriod
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils
import app.ui.binding.BillingBinding
import di.BillingDependencies
import app.dialog.LoadingDialog
import com.bumptech.glide.d_2.Companion.periodLabel as formatPeriod
import kotlinx.coroutines.launch
import analytics.Analytics as ErrorLogger
import paywall.BaseFragment
import paywall.PaywallArgs
import paywall.PaywallViewModel
import results.FragmentResults
import java.util.regex.Pattern

class BillingFragment :
    BaseFragment<BillingBinding>(BillingBinding::inflate) {
    private val dependencies by lazy {
        // The application's billing dependencies; the fragment itself is not field-injected.
        BillingDependencies(requireContext().applicationContext)
    }
    private val args by navArgs<PaywallArgs>()
    /**
     * The view model is built by the factory from dependencies rather than the default factory.
     */
    private val viewModel by viewModels<PaywallViewModel>(factoryProducer = { dependencies.viewModelFactory() })
    /**
     * Empty until bindPriceLabel or bindSimplePriceLabel stores a product id; it is the sku handed
     * to subscribe.
     */
    private var paywallId: String = ""
    /**
     * Null until the fetch launched in onViewCreated finishes; both purchase buttons check it
     * first.
     */
    private var currentPaywall: CaltaliaPaywall? = null
    lateinit var billingConfig: BillingUtils


    override fun onAttach(context: Context) {
        // source, placement and billingConfig are filled before super.onAttach runs, so they are
        // already set while the base class's onAttach code executes.
        this.source = dependencies.source()
        this.placement = dependencies.placement()
        this.billingConfig = dependencies.billingUtils()

        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells Caltalia the paywall closed, and only when one was loaded.
        paywall?.let { Caltalia.paywallClosed(it) }
        // Any exception from dismissing the shared dialog is logged under the LoadingDialog tag
        // instead of escaping onDestroy.
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.logError(e, "LoadingDialog")
        }
    }

    override fun onPause() {
        super.onPause()
        // Deactivate the callback when the fragment is paused
        callback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Activate the callback when the fragment is resumed
        callback.isEnabled = true

        // While the view model records an open dialog, any fragment result clears that flag; an
        // exception from registering the observer is only printed.
        if (viewModel.isDialogShown()) {
            try {
                FragmentResults.observe(this) { _, _ ->
                    viewModel.setDialogShown(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are handled and the UI set up before any click listener is attached.
        handleArgs(args.screen)
        setupUI()

        with(binding) {
            closeBtn.setOnClickListener {
                findNavController().popBackStack()
            }
            tryBtn.setOnClickListener {
                val currentPaywall = currentPaywall
                // Before the paywall has loaded, a tap only sends the click event; after that it
                // also starts subscribe with paywallId as the sku.
                if (currentPaywall != null) {
                    eventUtils.sendClickTryFreeEvent(source = source, price = "")
                    subscribe(requireActivity(), source = source, price = "", sku = paywallId)
                } else {
                    eventUtils.sendClickTryFreeEvent(source = source, price = "")

                }
            }
            termsBtn.setOnClickListener {
                openUrl(getString(R.string.link_terms_of_use))
            }
            privacyBtn.setOnClickListener {
                openUrl(getString(R.string.link_privacy_policy))
            }
            subscribeBtn.setOnClickListener {
                val currentPaywall = currentPaywall
                // Taps before the paywall has loaded do nothing.
                if (currentPaywall != null) {
                    subscribe(requireActivity(), source = source, price = "", sku = paywallId)
                }
            }
        }
        // sku is read before launch, so the fetch uses the value current at this point.
        val mSkuId = sku
        lifecycleScope.launch {
            // The result is stored whenever the fetch completes; the coroutine is cancelled with
            // the fragment's lifecycleScope.
            currentPaywall = fetchPaywall(this@BillingFragment, mSkuId)
        }

        // load the paywall image, with a bundled placeholder until it arrives
        val options = "paywall_1"
        val randomPaywall = options
        val imageURL = "https://paywalls.example/app/for_paywalls/$randomPaywall.${paywallIndex("").toInt()}.png"
        Glide.with(requireContext())
            .load(imageURL)
            .placeholder(R.drawable.paywall_1_1)
            .into(binding.paywallImageView)

    }

    fun bindPriceLabel(product: ProductDetails?) {
        // Stored as the sku for later subscribe calls; a null product gives the string "null".
        paywallId = product?.productId.toString()

        // Only the first subscription offer is considered.
        val caltaliaProductPaywall = product?.subscriptionOfferDetails?.firstOrNull()
        val optionsByPaywall = caltaliaProductPaywall?.pricingPhases?.pricingPhaseList
        // a free pricing phase is the trial
        val skuDetails = optionsByPaywall?.firstOrNull { it.priceAmountMicros == 0L }
        // Null when no phase is free, which selects the plain price label below.
        val productTrial = skuDetails?.billingPeriod


        if (productTrial.isNullOrEmpty()) {
            // Uses the first pricing phase's formatted price and the subscription period text from
            // formatPeriod.
            binding.subscribeBtn.text = getString(
                R.string.template_subscription, optionsByPaywall?.firstOrNull()?.formattedPrice, formatPeriod(
                    requireContext(), product?.let { subscriptionPeriod(it) }
                )
            )
        } else {
            // ISO 8601 period (years, weeks, days) to a number of days
            val trialDays = with(productTrial) {
                // The pattern is anchored at the start, so find succeeds at most once; years,
                // weeks and days are each optional, and a unit letter with no digits, as in PW,
                // counts as zero.
                val REGEXP = Pattern.compile("^P((\\d*)Y)?((\\d*)W)?((\\d*)D)?")
                val matcher = REGEXP.matcher(this)
                var totalDays = 0
                // For P1W3D, group 3 is 1W with 1 in group 4, adding 7, and group 5 is 3D with 3
                // in group 6, adding 3, for 10; P1Y gives 365, and a period with no Y, W or D part
                // gives 0.
                while (matcher.find()) {
                    if (!TextUtils.isEmpty(matcher.group(1))) {
                        val days = if (TextUtils.isEmpty(matcher.group(2))) "0" else matcher.group(2)
                        totalDays += (days!!.toInt() * 365)
                    }
                    if (!TextUtils.isEmpty(matcher.group(3))) {
                        val days =
                            if (TextUtils.isEmpty(matcher.group(4))) "0" else matcher.group(4)
                        totalDays += (days!!.toInt() * 7)
                    }
                    if (!TextUtils.isEmpty(matcher.group(5))) {
                        val days =
                            if (TextUtils.isEmpty(matcher.group(6))) "0" else matcher.group(6)
                        totalDays += days!!.toInt()
                    }
                }
                totalDays
            }
            // Uses the trial day count, the formatted price of the first phase in the list and the
            // subscription period text.
            binding.subscribeBtn.text = getString(
                R.string.template_subscription_with_free_trial, trialDays.toString(), caltaliaProductPaywall?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice, formatPeriod(
                    requireContext(), product?.let { subscriptionPeriod(it) }
                )
            )
        }
    }

    /**
     * Sets the same label as the no-trial branch of bindPriceLabel without looking for a free
     * phase, and also stores the product id as paywallId.
     */
    fun bindSimplePriceLabel(product: ProductDetails?) {
        paywallId = product?.productId.toString()

        binding.subscribeBtn.text = getString(
            R.string.template_subscription, product?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice, formatPeriod(
                requireContext(), product?.let {
                    subscriptionPeriod(
                        it
                    )
                }
            )
        )
    }

}
