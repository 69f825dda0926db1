/*
 * Shows an onboarding paywall with a single subscription offer, picked by matching the paywall
 * identifier to the previous screen named in the navigation arguments, and starts the purchase of
 * the chosen product. Dependencies come from the App component in onAttach, before any view model
 * is created through the factory. onViewCreated sets up a horizontal reviews carousel and the
 * buttons, then a coroutine loads paywalls and chooses a layout: with at least two products that
 * have details it shows a welcome offer against a starter price, otherwise a plain plan. Either
 * layout stores productId, which the purchase button uses to find its product in paywall3.
 * onResume scrolls the carousel to its last review, and onDestroyView reports the shown paywall
 * closed and dismisses the loading dialog.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import analytics.Analytics

import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.bumptech.glide.d_2
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.util.hide
import app.util.show2
import app.util.setSafeOnClickListener
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.BillingPeriod
import app.util.FeedbackReviews
import app.util.ViewModelFactory
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import com.tordavan.chatgirlfriend.presentation.utils.currencySymbol

import com.tordavan.chatgirlfriend.App

import app.ui.binding.BillingBinding

import app.injection.ComponentInjector

import app.dialog.LoadingDialog

import prompts.PromptHelper

import app.onboarding2.FeedbackAdapter

import kotlinx.coroutines.launch

import app.alvorix.CreateGirlViewModel

import app.billing.onboarding.BillingLinkClickListener
import app.billing.onboarding.Onboarding2BillingFragmentArgs

import paywall2.PaywallBaseFragment
import paywall2.PaywallViewModel

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class Onboarding2BillingFragment9 :
    PaywallBaseFragment<BillingBinding>(BillingBinding::inflate) {

    /**
     * Null until the coroutine in onViewCreated finds a paywall whose identifier equals source;
     * until then the purchase button passes null to purchase.
     */
    var paywall3: CaltaliaPaywall? = null

    /**
     * Set in onAttach; both viewModels delegates read it only on first access, so neither view
     * model may be touched before onAttach.
     */
    lateinit var billingDependencies: ViewModelFactory

    /**
     * Written by showMonthlyPlan or showWelcomeOfferPlan; with no product details it becomes the
     * string "null", which matches no product.
     */
    var productId: kotlin.String = ""

    /**
     * Lazy because requireActivity fails before the fragment is attached; it is first read in
     * onAttach.
     */
    private val useCases: Lazy<ComponentInjector> = lazy { (requireActivity().application as App).helper }

    val onboardingViewModel: PaywallViewModel by viewModels { billingDependencies }

    val sharedViewModel: CreateGirlViewModel by viewModels { billingDependencies }

    /**
     * previousScreen from these arguments becomes the source that selects the paywall.
     */
    private val offerViewModel: Onboarding2BillingFragmentArgs by navArgs()

    private val selectedPeriod = BillingPeriod.Year

    /**
     * Holds the review cards; the list is submitted once in onCreate, so it survives view
     * recreation.
     */
    private val plansAdapter = FeedbackAdapter()

    /**
     * Posts pendingRunnable from onResume; onStop removes it so a pending scroll does not run
     * after the fragment stops.
     */
    private val handler = Handler()
    private val pendingRunnable = Runnable {
        launchCollectors()
    }

    /**
     * Scrolls the carousel to its last review with the slow scroller set in onViewCreated, e.g. 5
     * reviews scroll to position 4; an empty list gives -1 and no scroll.
     */
    fun launchCollectors() {
        lifecycleScope.launch {
            val lastPosition = plansAdapter.itemCount - 1
            if (lastPosition >= 0) {
                binding.rvFeedback.smoothScrollToPosition(lastPosition)
            }
        }
    }

    /**
     * The factory must be assigned here, before super.onAttach and before any viewModels delegate
     * is read.
     */
    override fun onAttach(context: Context) {
        val appComponent = useCases.value
        caltaLiaUseCase = appComponent.provideChatSettings()
        userLevelUseCase = appComponent.provideMessageStore()
        billingDependencies = appComponent.provideViewModelFactory()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val feedbackList = FeedbackReviews.reviews

        plansAdapter.submitList(feedbackList)
        // Runs once per fragment instance, not each time the view is recreated.
        onboardingViewModel.trackPaywallOpened("onb_sec_paywall")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a paywall that was actually shown is reported closed to Caltalia.
        if (shownPaywall != null) {
            Caltalia.paywallClosed(shownPaywall ?: return)
        }

        // Any exception from dismissing is logged so view teardown still finishes.
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            Analytics.logException(e, "LoadingDialog")
        }

    }

    override fun onResume() {
        super.onResume()
        // A zero delay still defers the scroll to a later turn of the main thread's message loop
        // instead of running it inside onResume.
        handler.postDelayed(pendingRunnable, 0)
        // When observeProducts returns true, a prompt is shown whose callback navigates up;
        // exceptions from it are only printed.
        if (onboardingViewModel.caltaLiaUseCase.observeProducts()) {
            try {
                PromptHelper.showPrompt(this) {
                    findNavController().navigateUp()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(pendingRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before source is read at the paywall lookup below.
        setSource(offerViewModel.previousScreen)
        getImageVariant("onb_sec_paywall")

        binding.rvFeedback.adapter = plansAdapter
        // Overrides smoothScrollToPosition so the carousel scrolls at scrollSpeed / densityDpi
        // milliseconds per pixel, forty times slower than LinearSmoothScroller's default of 25 ms
        // per inch; at 480 dpi that is about 2.08 ms per pixel, so 1000 px take about 2.1 s.
        binding.rvFeedback.layoutManager = object : LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        ) {
            private val scrollSpeed = 1000f

            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State,
                position: Int
            ) {
                // Slow scroller: the speed is scaled by the screen density
                val smoothScroller = object : LinearSmoothScroller(requireActivity()) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                        scrollSpeed / displayMetrics.densityDpi
                }.apply {
                    targetPosition = position
                }
                startSmoothScroll(smoothScroller)
            }
        }
        // Upper-cases only the first character using the default locale, e.g. "skip" becomes
        // "Skip".
        binding.skipBillingButton.text = getString(R.string.label_skip).replaceFirstChar { characters ->
                if (characters.isLowerCase()) characters.titlecase(
                    Locale.getDefault()
                ) else characters.toString()
        }
        // Registers an empty back-press handler; the skip button is the exit path via navigateUp.
        addBackPressedCallback {}

        binding.skipBillingButton.setSafeOnClickListener(this) { findNavController().navigateUp() }
        binding.tvTermsOfUse.setOnClickListener(BillingLinkClickListener(this, 0))
        binding.tvPrivacyPolicy.setOnClickListener(BillingLinkClickListener(this, 1))
        binding.tvAutoRenewable.setOnClickListener(BillingLinkClickListener(this, 2))
        // Sends the product whose id equals productId, or null when the paywall has not loaded or
        // nothing matches.
        binding.btnMakePurchaseBilling.setSafeOnClickListener(this) {
            purchase(requireActivity(), paywall3?.products?.firstOrNull { it.productId == productId })
        }
        // Copied into a local so the coroutine compares against the value set just above.
        val source = source
        lifecycleScope.launch {
            // With no matching paywall the coroutine stops and the plan views keep their layout
            // defaults.
            val loadedPaywall = Caltalia.paywalls().firstOrNull { it.identifier == source } ?: return@launch
            paywall3 = loadedPaywall
            shownPaywall = loadedPaywall
            // Products without details are dropped before indexing, so positions 0 and 1 count
            // only products with details.
            val products = loadedPaywall.products.orEmpty().mapNotNull { it.productDetails }
            val welcomeOffer = products.getOrNull(0)
            val starter = products.getOrNull(1)
            if (starter != null) {
                showWelcomeOfferPlan(welcomeOffer, starter)
            } else {
                showMonthlyPlan(welcomeOffer)
            }
        }
    }

    /**
     * Plain layout: hides the discount, struck-out price and strike line, and uses the smaller top
     * margin and a 14 text size.
     */
    fun showMonthlyPlan(plan: ProductDetails?) {
        productId = plan?.productId.toString()
        binding.tvPlanName.setText(getString(R.string.label_monthly_plan))
        binding.tvDiscount.hide()
        binding.tvStruckOutPriceMonthly.hide()
        binding.struckOut.hide()
        binding.tvDiscount.setTopOffset(R.dimen.offset_5_5)
        binding.tvPricePerPeriod.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_14))
        // First pricing phase of the first offer; when absent, neither price text is set.
        val priceInfo = plan?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        val money = plan?.priceCurrencyCode().currencySymbol()
        if (priceInfo != null) {
            // Price in micros, cut down to two decimals
            val priceWithAmountMonth =
                BigDecimal(priceInfo.priceAmountMicros.plus(0.0).div(1000000).toString())
                    .setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".")
                    .toDouble()
            // plan cannot be null here, because priceInfo was read through plan.
            binding.tvPlanPrice.setText(
                "${d_2.periodRecurrenceLabel(requireContext(), plan!!.subscriptionPeriod())} $money${priceWithAmountMonth}")
            // MONTH when the period unit equals "month", WEEK for any other unit.
            binding.tvPricePerPeriod.setText("$money$priceWithAmountMonth/${
                    if (d_2.periodUnit(plan.subscriptionPeriod()) == "month") getString(
                        R.string.label_month
                    ).uppercase()
                    else getString(R.string.label_week).uppercase()
            }")
        }
    }

    /**
     * Offer layout: shows the discount views and sets the welcome offer price against the starter
     * product's price.
     */
    fun showWelcomeOfferPlan(
        welcomeOffer: ProductDetails?,
        starter: ProductDetails?,
    ) {
        productId = welcomeOffer?.productId.toString()
        binding.tvDiscount.show2()
        binding.tvStruckOutPriceMonthly.show2()
        binding.struckOut.show2()
        binding.tvPlanName.setText(getString(R.string.label_welcome_offer_plan))
        binding.tvDiscount.setTopOffset(R.dimen.offset_6)
        binding.tvPricePerPeriod.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_13))
        val priceIdDay = welcomeOffer?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        val money = welcomeOffer?.priceCurrencyCode().currencySymbol()
        if (priceIdDay != null) {
            // Defaults to "month" when there is no starter, which also selects the divide-by-12
            // branch.
            val starterPeriod = starter?.subscriptionPeriod() ?: "month"
            var weekPriceText: Double
            // The offer price spread over the starter's billing period
            if (d_2.periodUnit(starterPeriod) == "month") {
                // Spreads the offer price over months, e.g. 59990000 micros gives 59.99 / 12 =
                // 4.999..., truncated to 4.99; the other branch divides by 52, giving 1.15.
                val priceWithAmountYear =
                    BigDecimal(priceIdDay.priceAmountMicros.plus(0.0).div(1000000).div(12).toString())
                        .setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".")
                        .toDouble()
                weekPriceText = priceWithAmountYear
            } else {
                val priceWithAmountYear =
                    BigDecimal(priceIdDay.priceAmountMicros.plus(0.0).div(1000000).div(52).toString())
                        .setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".")
                        .toDouble()

                weekPriceText = priceWithAmountYear
            }
            // The full offer price with no division, e.g. 59.99, shown with the offer's own period
            // label.
            val priceWithAmountWeek =
                BigDecimal(priceIdDay.priceAmountMicros.plus(0.0).div(1000000).toString())
                    .setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".")
                    .toDouble()
            binding.tvPlanPrice.setText(
                "${d_2.periodRecurrenceLabel(requireContext(), welcomeOffer!!.subscriptionPeriod())} $money${priceWithAmountWeek}"
            )
            // Reads as the "just" label, then the per-period price from above, e.g. 4.99, then a
            // slash, the month or week label and the emoji.
            binding.tvPricePerPeriod.setText(
                "${getString(R.string.label_just)} $money${weekPriceText}/" +
                        "${
                            if (d_2.periodUnit(starter?.subscriptionPeriod()) == "month") getString(
                                R.string.label_month
                            )
                            else getString(R.string.label_week)
                        } ${getString(R.string.label_love_smile_emoji)}")
            val priceIdWeek = starter?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            if (priceIdWeek != null) {
                // Untruncated starter price, used for both the discount and the struck-out text.
                val starterPrice = priceIdWeek.priceAmountMicros / 1000000.0
                // Percent saved per period, e.g. 100 - 4.99 * 100 / 9.99 = about 50.05, passed as
                // a Double to the string format.
                binding.tvDiscount.setText(
                    getString(
                        R.string.label_now_n_off,
                        100.0 - weekPriceText * 100.0 / starterPrice
                    )
                )
                // Struck-out starter price, truncated to two decimals, with its month or week
                // suffix.
                binding.tvStruckOutPriceMonthly.setText(
                    "$money${
                        BigDecimal(starterPrice.toString())
                            .setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".")
                            .toDouble()
                    }/${
                        if (d_2.periodUnit(starter!!.subscriptionPeriod()) == "month") getString(
                            R.string.label_month
                        )
                        else getString(R.string.label_week)
                    }"
                )
            }
        }
    }

    /**
     * Delegates to openAppInBrowser from the base class.
     */
    fun openLink(url: String) = openAppInBrowser(url)

    /** Puts the view [dimenId] below the one above it. */
    private fun TextView.setTopOffset(dimenId: Int) =
        updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = resources.getDimensionPixelSize(dimenId) }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
