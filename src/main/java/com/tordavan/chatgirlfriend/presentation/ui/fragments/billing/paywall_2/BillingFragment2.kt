/*
 * Shows a paywall whose two plan rows are inflated from view stubs into one shared item layout,
 * and tracks the selected product. Dependencies arrive from the host in onAttach, and the view
 * model comes from a factory built by the same lambda class. onViewCreated inflates both rows,
 * loads the background, starts observers, wires click handlers and then loads the paywall data in
 * a coroutine. showPlanSelection compares a plan index with firstPlanIndex and secondPlanIndex to
 * set each row's checkbox and container state. Fullscreen mode is tied to resume and pause, and
 * onDestroy reports the close and dismisses the loading dialog.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import billing.BaseBindingFragment
import billing.BillingViewModel
import billing.PaywallNavArgs
import callbacks.BillingCallback
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils
import databinding.PaywallBinding2
import di.PaywallHost
import app.dialog.LoadingDialog as LoadingDialogHolder
import helpers.PaywallPrompt
import kotlinx.coroutines.launch
import analytics.Analytics as ErrorLogger
import com.caltalia.sdk.domain.CaltaliaProduct as PaywallPlan
import paywall2.PaywallBillingLambdas
import paywall2.PaywallClickListener

class BillingFragment2 : BaseBindingFragment<PaywallBinding2>(PaywallBinding2::inflate) {

    // Index 0 supplies the dependency holder, index 1 the view model factory
    val args by lazy(PaywallBillingLambdas(this, 0))

    /**
     * The lambda at index 1 is cast to a factory producer without a type check, so a wrong type
     * would only surface when the view model is first read.
     */
    @Suppress("UNCHECKED_CAST")
    val billingViewModel: BillingViewModel by viewModels(
        factoryProducer = PaywallBillingLambdas(this, 1) as () -> ViewModelProvider.Factory
    )

    val args2: PaywallNavArgs by navArgs()

    /**
     * The inflated stub rows stay null until onViewCreated inflates them, so the safe calls below
     * do nothing before that.
     */
    var firstItemView: View? = null
    var secondItemView: View? = null
    var paywall: CaltaliaPaywall? = null
    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var paywallArgs: BillingUtils
    var selectedProductId = ""
    /**
     * Plan index that selects the first row in showPlanSelection; secondPlanIndex does the same
     * for the second row.
     */
    var firstPlanIndex = 3
    var secondPlanIndex = 1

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

        // Any dismiss failure is logged under "LoadingDialog" and swallowed, so destroy finishes.
        try {
            LoadingDialogHolder.dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.logError(e, "LoadingDialog")
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the fullscreen mode set in onResume.
        hostActivity().setFullscreen(false)
    }

    override fun onResume() {
        super.onResume()
        hostActivity().setFullscreen(true)

        // A failing prompt only prints its stack trace.
        if (billingViewModel.shouldShowPrompt()) {
            try {
                PaywallPrompt.show(
                    this@BillingFragment2,
                    BillingCallback(this@BillingFragment2, 13)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setSource(this.args2.source)

        viewBinding.apply {
            // The layout resource must be set before inflate, and a ViewStub can be inflated only
            // once, so each view creation gets a fresh pair of rows.
            firstItemStub.setLayoutResource(R.layout.layout_paywall_2_item_new_discount)
            firstItemView = firstItemStub.inflate()
            secondItemStub.setLayoutResource(R.layout.layout_paywall_2_item_new_discount)
            secondItemView = secondItemStub.inflate()
        }

        // The numeric index is inserted into the image address, and the drawable is shown while
        // the image loads.
        val randomImg = imageIndex("").toInt()
        val baseUrl =
            "https://cdn.example/for_paywalls/paywall_3.$randomImg.png"
        Glide.with(requireContext())
            .load(baseUrl)
            .placeholder(R.drawable.paywall_3_1)
            .into(viewBinding.ivBackground)

        this.setupObservers()

        // Listeners are attached after inflation; if attached earlier, the null rows would
        // silently get none.
        firstItemView?.setOnClickListener(PaywallClickListener(this, 0))
        secondItemView?.setOnClickListener(PaywallClickListener(this, 1))
        viewBinding.apply {
            // Indexes 2 to 6 map to continue, restore, privacy, terms and close.
            btnContinue.setOnClickListener(PaywallClickListener(this@BillingFragment2, 2))
            tvRestore.setOnClickListener(PaywallClickListener(this@BillingFragment2, 3))
            tvPrivacyPolicy.setOnClickListener(PaywallClickListener(this@BillingFragment2, 4))
            tvTermsOfUse.setOnClickListener(PaywallClickListener(this@BillingFragment2, 5))
            btnClose.setOnClickListener(PaywallClickListener(this@BillingFragment2, 6))
        }

        // placementId is captured before the coroutine starts, and that value is what the loader
        // receives.
        val test = placementId

        lifecycleScope.launch {
            loadPaywallData(this@BillingFragment2, test)
        }
    }

    fun showPlanSelection(plan: PaywallPlan?, index: Int) {
        // A null plan stores the text "null", because toString is called on the null result of the
        // safe call.
        selectedProductId = plan?.productId.toString()
        // Each call looks up the row's checkbox by id inside the inflated item; for example, index
        // 3 checks the first row and clears the second, while 2 clears both.
        firstItemView?.findViewById<CheckBox>(R.id.checkbox)?.isChecked =
            index == firstPlanIndex
        secondItemView?.findViewById<CheckBox>(R.id.checkbox)?.isChecked =
            index == secondPlanIndex
        firstItemView?.findViewById<ConstraintLayout>(R.id.clContainer)?.isSelected =
            index == firstPlanIndex
        secondItemView?.findViewById<ConstraintLayout>(R.id.clContainer)?.isSelected =
            index == secondPlanIndex
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
