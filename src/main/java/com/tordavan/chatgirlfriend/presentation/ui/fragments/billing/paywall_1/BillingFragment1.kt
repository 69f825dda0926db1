/*
 * Shows a subscription paywall with a monthly and a yearly plan, and tracks which product the user
 * has selected. Dependencies come from the host in onAttach, and the view model is built by a
 * factory from the same lambda class. onViewCreated sets the source, starts observers, wires seven
 * click handlers, loads the paywall in a coroutine and then labels both plans. showPlanSelection
 * is the single place that turns a selection into checkbox, container and stroke state. onResume
 * and onPause turn fullscreen on and off, and onDestroy reports the close and dismisses the
 * loading dialog.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_1

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import billing.BaseBindingFragment
import billing.BillingViewModel
import billing.PaywallNavArgs
import callbacks.BillingCallback
import com.caltalia.sdk.Caltalia
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils
import databinding.PaywallBinding
import di.PaywallHost
import app.dialog.LoadingDialog as LoadingDialogHolder
import helpers.PaywallPrompt
import kotlinx.coroutines.launch
import analytics.Analytics as ErrorLogger
import com.caltalia.sdk.domain.CaltaliaProduct as PaywallPlan
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_4.regularPrice
import paywall1.PaywallBillingLambdas
import paywall1.PaywallClickListener

class BillingFragment1 : BaseBindingFragment<PaywallBinding>(PaywallBinding::inflate) {
    // Index 0 supplies the dependency holder, index 1 the view model factory
    val args by lazy(PaywallBillingLambdas(this, 0))

    /**
     * The lambda at index 1 is cast to a factory producer without a type check, so a lambda of the
     * wrong type would only fail when the view model is first read.
     */
    @Suppress("UNCHECKED_CAST")
    val billingViewModel: BillingViewModel by viewModels(
        factoryProducer = PaywallBillingLambdas(this, 1) as () -> ViewModelProvider.Factory
    )

    /**
     * Navigation arguments for this screen; only source is read, in onViewCreated.
     */
    val args2: PaywallNavArgs by navArgs()

    /**
     * Assigned in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paywallArgs: BillingUtils
    /**
     * Holds the id of the plan last passed to showPlanSelection; it stays empty until a plan is
     * chosen.
     */
    var selectedProductId = ""

    /**
     * Reading args here evaluates the lazy holder for the first time; if it is not a PaywallHost
     * the cast throws and attach fails.
     */
    override fun onAttach(context: Context) {
        (args as PaywallHost).let {
            billingManager = it.billingManager()
            preferences = it.preferences()
            paywallArgs = it.billingUtils()
        }

        super.onAttach(context)
    }

    override fun onDestroy() {
        // The close is reported only after the base destroy has run.
        super.onDestroy()
        // A paywall close is reported only when caltaliaPaywall is non-null.
        caltaliaPaywall?.let {
            Caltalia.paywallClosed(it)
        }

        // A failed dismiss is logged under the "LoadingDialog" tag and swallowed, so destroy
        // always completes.
        try {
            LoadingDialogHolder.dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.logError(e, "LoadingDialog")
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the fullscreen mode set in onResume, so the host leaves fullscreen while this
        // screen is not in front.
        hostActivity().setFullscreen(false)
    }

    override fun onResume() {
        super.onResume()
        hostActivity().setFullscreen(true)

        // A failed prompt only prints its stack trace; the paywall stays open.
        if (billingViewModel.shouldShowPrompt()) {
            try {
                PaywallPrompt.show(
                    this@BillingFragment1,
                    BillingCallback(this@BillingFragment1, 12)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The source is set before observers start, so observers started here see it.
        this.setSource(this.args2.source)
        this.setupObservers()

        viewBinding.apply {
            // Listener indexes 0 to 6 map to monthly, yearly, continue, restore, privacy, terms
            // and close, in that order.
            viewMonthly.itemLayout.setOnClickListener(PaywallClickListener(this@BillingFragment1, 0))
            viewYearly.itemLayout.setOnClickListener(PaywallClickListener(this@BillingFragment1, 1))
            btnContinue.setOnClickListener(PaywallClickListener(this@BillingFragment1, 2))
            tvRestore.setOnClickListener(PaywallClickListener(this@BillingFragment1, 3))
            tvPrivacyPolicy.setOnClickListener(PaywallClickListener(this@BillingFragment1, 4))
            tvTermsOfUse.setOnClickListener(PaywallClickListener(this@BillingFragment1, 5))
            btnClose.setOnClickListener(PaywallClickListener(this@BillingFragment1, 6))
        }

        // placementId is read once on the main thread before the coroutine starts, and that value
        // is passed to the loader.
        val test = placementId

        lifecycleScope.launch {
            loadPaywallData(this@BillingFragment1, test)
            // Each plan is labelled with its product's title and regular price.
            val products = caltaliaPaywall?.products.orEmpty()
            // The first product labels the monthly row and the last labels the yearly row, so with
            // a single product both rows show the same product.
            viewBinding.viewMonthly.checkbox.text = products.firstOrNull()?.let { "${it.productDetails?.title} ${regularPrice(it.productDetails)}" }.orEmpty()
            viewBinding.viewYearly.checkbox.text = products.lastOrNull()?.let { "${it.productDetails?.title} ${regularPrice(it.productDetails)}" }.orEmpty()
        }

        // The numeric index goes into the background image address, and the local drawable is
        // shown while Glide loads it.
        val randomImg = imageIndex("").toInt()
        val baseUrl =
            "https://cdn.example/for_paywalls/paywall_2.$randomImg.png"
        Glide.with(requireContext())
            .load(baseUrl)
            .placeholder(R.drawable.paywall_1_background)
            .into(viewBinding.ivBackground)
    }

    fun showPlanSelection(plan: PaywallPlan?, index: Int) {
        // With a null plan, the safe call gives null and toString stores the text "null".
        selectedProductId = plan?.productId.toString()
        viewBinding.apply {
            // Index 2 selects monthly and index 1 selects yearly; for example, index 2 checks and
            // outlines monthly and clears yearly, while 0 clears both.
            viewMonthly.checkbox.isChecked = index == 2
            viewYearly.checkbox.isChecked = index == 1
            viewMonthly.clContainer.isSelected = index == 2
            viewYearly.clContainer.isSelected = index == 1
            viewMonthly.viewStroke.visibility = if (index == 2) View.VISIBLE else View.GONE
            viewYearly.viewStroke.visibility = if (index == 1) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
