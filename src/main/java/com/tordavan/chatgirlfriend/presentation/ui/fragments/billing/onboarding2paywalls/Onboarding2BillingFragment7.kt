/*
 * Shows a two-plan onboarding paywall with a reviews carousel, a skip path and links to restore,
 * terms and privacy. onAttach injects the use cases and view model factory, and onCreate fills the
 * carousel and asks paywallViewModel to load the "onb_sec_paywall" paywall. onViewCreated wires
 * the buttons and collects the loaded paywall into shownPaywall. updateSelection records the
 * tapped plan's price and product id and highlights its row. The purchase button then buys the
 * product in shownPaywall whose id matches selectedProductId.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import app.util.setSafeOnClickListener
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.BillingPeriod
import app.util.FeedbackReviews
import app.util.ViewModelFactory
import app.util.addOnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.tordavan.chatgirlfriend.App
import databinding.Onboarding2BillingBinding
import app.injection.ComponentInjector
import app.dialog.LoadingDialog
import app.onboarding2.FeedbackAdapter
import flow.FlowUtils
import app.alvorix.CreateGirlViewModel
import app.billing.onboarding.BackPressHandler
import app.billing.onboarding.DpScaledSmoothScroller
import app.billing.onboarding.LoadCharacterCoroutine
import app.billing.onboarding.BillingFragmentArgs2 as Onboarding2BillingFragmentArgs
import app.billing.onboarding.PaywallClickListener
import paywall2.PaywallBaseFragment
import paywall2.PaywallViewModel
import paywall.ToastUtils
import java.util.Locale

class Onboarding2BillingFragment7 :
    PaywallBaseFragment<Onboarding2BillingBinding>(Onboarding2BillingBinding::inflate) {
    lateinit var caltaliaPaywall: CaltaliaPaywall

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Formatted price of the last selected plan; it becomes the text "null" when updateSelection
     * gets no details or no price is found.
     */
    var selectedPrice: String = ""

    /** The id of the plan tapped last; the purchase button buys it. */
    var selectedProductId: String = ""

    /** The paywall on screen (the one [paywallViewModel] loaded). */
    val paywall: CaltaliaPaywall?
        get() = shownPaywall

    /**
     * Reads weekPeriod on each access, so reassigning weekPeriod changes what this returns.
     */
    val firstPlanType: BillingPeriod
        get() = weekPeriod
    val lastPlanType: BillingPeriod
        get() = yearPeriod

    /**
     * Public entry point to updateSelection, so code outside the fragment can change the selection
     * and refresh the plan rows.
     */
    fun selectPlan(productDetails: ProductDetails?, billingType: BillingPeriod) = updateSelection(productDetails, billingType)

    fun openLink(url: String) = openAppInBrowser(url)

    /** The first price the store shows for [details]: the one-time price, else the first subscription phase. */
    private fun price(details: ProductDetails): String? =
        details.oneTimePurchaseOfferDetails?.formattedPrice
            ?: details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice

    /**
     * Built on first use, which is in onAttach, from the App instance that owns the activity.
     */
    val entryPoint: ComponentInjector by lazy { (requireActivity().application as App).helper }

    /**
     * viewModels reads viewModelFactory on first access, so these delegates must not be touched
     * before onAttach assigns the factory.
     */
    val paywallViewModel: PaywallViewModel by viewModels { viewModelFactory }
    val createGirlViewModel: CreateGirlViewModel by viewModels { viewModelFactory }
    private val args: Onboarding2BillingFragmentArgs by navArgs()

    private val adapter = FeedbackAdapter()
    private val handler = Handler()
    /**
     * Posted in onResume and removed in onStop, so it never stays queued while the fragment is
     * stopped.
     */
    private val delayedRunnable = Runnable {

    }

    fun handleNext() {
        // Called by the skip button; the work runs in LoadCharacterCoroutine, within the scope
        // FlowUtils gives for this fragment.
        FlowUtils.scopeOf(this).launch { LoadCharacterCoroutine(this@Onboarding2BillingFragment7).invoke(this) }
    }

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach, so the fields are ready before any later lifecycle step
        // or view model lookup reads them.
        entryPoint.run {
            caltaLiaUseCase = provideCaltaLiaUseCase()
            userLevelUseCase = provideUserLevelUseCase()
            viewModelFactory = provideViewModelFactory()
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reviewList = FeedbackReviews.reviews
        adapter.submitList(reviewList)
        // Only starts loading; the result reaches shownPaywall through paywallFlow, which
        // onViewCreated collects.
        paywallViewModel.loadPaywall("onb_sec_paywall")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Caltalia is told the paywall closed only if one was loaded.
        shownPaywall?.let { Caltalia.paywallClosed(it) }
        // The dismiss can throw, for example if the dialog was never created or shown, so the
        // exception is logged instead of crashing teardown.
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            Analytics.logException(e, "LoadingDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        // A zero delay still defers the runnable until after onResume returns.
        handler.postDelayed(delayedRunnable, 0)
        // The delayed toast is shown only when observeProducts returns true; any failure while
        // showing it is printed and ignored.
        if (paywallViewModel.caltaLiaUseCase.observeProducts()) {
            try {
                ToastUtils.showDelayedToast(this) { }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(delayedRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSource(args.previousScreen)
        logPaywallShown("onb_sec_paywall")
        binding.recyclerView.adapter = adapter

        // Horizontal manager whose smooth scrolls use DpScaledSmoothScroller at speed 1000f
        // instead of the default scroller.
        binding.recyclerView.layoutManager = object :
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
            private val speed = 1000f

            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State,
                position: Int,
            ) {
                val smoothScroller = DpScaledSmoothScroller(speed, requireActivity(), 0)
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        // Capitalize the first letter of the skip button text
        val skipText = getString(R.string.label_skip).replaceFirstChar {
            // For example, "skip" becomes "Skip" under the default locale; a first letter that is
            // already uppercase is left as it is.
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        binding.skipBillingButton.text = skipText

        addOnBackPressedCallback(this) { BackPressHandler.ON_BACK_PRESSED(this) }

        // Each button passes its own index (0 to 4), so one listener class serves all five
        // buttons.
        binding.weekPlan.container.setOnClickListener(PaywallClickListener(this, 0))

        binding.yearPlan.container.setOnClickListener(PaywallClickListener(this, 1))

        binding.skipBillingButton.setSafeOnClickListener(this) { handleNext() }
        binding.restoreButton.setOnClickListener(PaywallClickListener(this, 2))
        binding.termsButton.setOnClickListener(PaywallClickListener(this, 3))
        binding.privacyButton.setOnClickListener(PaywallClickListener(this, 4))
        // If no plan was chosen or the paywall has not arrived yet, no product matches and
        // purchase receives null.
        binding.btnMakePurchaseBilling.setSafeOnClickListener(this) { purchase(requireActivity(), shownPaywall?.products?.firstOrNull { it.productId == selectedProductId }) }
        // The collection runs in the fragment's lifecycleScope and reads the source set at the
        // start of this method; each emission replaces shownPaywall.
        lifecycleScope.launch { paywallViewModel.paywallFlow(source).collect { shownPaywall = it } }
    }

    /**
     * For example, Year highlights the year row, clears the week row and sets the billed text to
     * the yearly label. Week shows the weekly label, or the monthly label when weekPeriod is
     * Month.
     */
    fun updateSelection(productDetails: ProductDetails?, billingType: BillingPeriod) {
        selectedPrice = productDetails?.let { price(it) }.toString()
        selectedProductId = productDetails?.productId.toString()

        binding.weekPlan.apply {
            check.isSelected = billingType == weekPeriod
            priceText.isSelected = billingType == weekPeriod
            titleText.isSelected = billingType == weekPeriod
        }

        binding.yearPlan.apply {
            check.isSelected = billingType == yearPeriod
            priceText.isSelected = billingType == yearPeriod
            titleText.isSelected = billingType == yearPeriod
        }

        // Update billed text
        val period = when (billingType) {
            yearPeriod -> getString(R.string.label_yearly)
            else -> if (weekPeriod == BillingPeriod.Month) {
                getString(R.string.label_monthly)
            } else {
                getString(R.string.label_weekly)
            }
        }
        binding.billedText.text = getString(R.string.label_billed_x_cancel_anytime, period)
    }

    /**
     * These fields decide which BillingPeriod each row stands for; updateSelection compares
     * billingType against them to choose the highlight and the label.
     */
    var weekPeriod = BillingPeriod.Week
    var yearPeriod = BillingPeriod.Year

    companion object {
        const val INITIAL_INDEX = 0
    }
}
