/*
 * A first onboarding paywall screen that loads the paywall with id "onb_first_paywall" in onCreate
 * and, once the view exists, launches a BillingStateCollector with the current source to observe
 * the result. Public members such as paywall2, handlePaywallState and onPaywallReady take the
 * loaded state: they store the paywall, record it as shown and fill in the price text.
 * selectedProduct picks the last product for a yearly period and otherwise the first, and both
 * price paths use it. onAttach must run first, since it sets the factory that the view-model
 * delegate reads. When the view is torn down, the shown paywall is reported closed and the shared
 * loading dialog is dismissed.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls

import analytics.Analytics
import analytics.AnalyticsLogger as AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.tordavan.chatgirlfriend.R
import app.util.ViewModelFactory
import app.util.addOnBackPressedCallback
import com.tordavan.chatgirlfriend.presentation.utils.currencySymbol
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import app.dispatch.DispatchHelper
import com.bumptech.glide.d_2
import com.tordavan.chatgirlfriend.App
import databinding.Onboarding2BillingBinding
import app.injection.ComponentInjector
import kotlinx.coroutines.launch
import app.dialog.LoadingDialog
import app.billing.onboarding.BackPressHandler
import app.billing.onboarding.BillingFragmentArgs
import app.billing.onboarding.BillingLayoutBinder
import app.billing.onboarding.BillingStateCollector
import app.billing.onboarding.Onboarding2ClickListener
import app.billing.onboarding.Onboarding2ProductProvider
import paywall2.NormalPaywallState
import paywall2.PaywallBaseFragment
import paywall2.PaywallViewModel
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialSharedAxis
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import androidx.navigation.fragment.findNavController
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class Onboarding2BillingFragment1 : PaywallBaseFragment<Onboarding2BillingBinding>(Onboarding2BillingBinding::inflate) {

    /**
     * Stays null until a paywall is stored; while it is null, selectedProduct returns null and no
     * price is written.
     */
    var paywall: CaltaliaPaywall? = null
    private lateinit var utils: ViewModelFactory
    private val entryPoint: ComponentInjector by lazy {
        (requireActivity().application as App).helper
    }
    /**
     * The Lazy is exposed publicly, and the private property below delegates to it, so both
     * resolve to the same view-model instance.
     */
    val paywallViewModelLazy: Lazy<PaywallViewModel> = viewModels { utils }
    private val paywallViewModel: PaywallViewModel by paywallViewModelLazy
    private val argsViewModel: BillingFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        entryPoint.let {
            // These and the factory are assigned before super.onAttach, so all three are set by
            // the time onCreate loads the paywall.
            caltaLiaUseCase = it.provideChatSettings()
            userLevelUseCase = (it).provideMessageStore()
            utils = (it).provideViewModelFactory()
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists; the result is observed by the collector launched
        // in onViewCreated.
        paywallViewModel.loadPaywall("onb_first_paywall")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a paywall recorded by handlePaywallState is reported closed; if none was recorded,
        // nothing is sent.
        shownPaywall?.let { Caltalia.paywallClosed(it) }
        // Any exception from dismissing the shared loading dialog is logged instead of propagating
        // out of onDestroyView.
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            Analytics.logException(e, "LoadingDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding as Onboarding2BillingBinding) {
            // Each resume replays a 1000 ms vertical shared-axis entrance on the four text views.
            val start = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
                duration = 1000
            }
            start.addTarget(titleTextView)
            start.addTarget(subtitleTextView)
            start.addTarget(priceTextView)
            start.addTarget(autoRenewedTextView)
            val root = rootLayout
            // The delayed transition must begin before the visibility changes below; otherwise the
            // views appear with no animation.
            TransitionManager.beginDelayedTransition(root, start)
            titleTextView.visibility = View.VISIBLE
            subtitleTextView.visibility = View.VISIBLE
            priceTextView.visibility = View.VISIBLE
            autoRenewedTextView.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if there is no current destination.
        val destination = findNavController().currentDestination!!
        // For example, a destination labelled "paywall" logs the event "all_paywall" with item 1.
        val eventName = "all_" + destination.label
        val eventBundle = bundleOf("item" to 1)
        AnalyticsTracker.getInstance().logEvent(eventBundle, eventName)
        // The source is set first and then read into a local, which is passed to the collector.
        setSource(argsViewModel.previousScreen)
        val currentSource = source
        lifecycleScope.launch { BillingStateCollector(this@Onboarding2BillingFragment1, currentSource).observe() }
        hideSystemBars()
        addOnBackPressedCallback(this, BackPressHandler.ON_BACK_PRESSED)
        setEnterExitAnimations(MaterialSharedAxis(MaterialSharedAxis.X, true), MaterialSharedAxis(MaterialSharedAxis.X, true))

        with(binding as Onboarding2BillingBinding) {
            // The variant is a Double: 1.0 and 2.0 choose the artwork, and any other value leaves
            // the layout's default images.
            when (getImageVariant("onb_first_paywall")) {
                1.0 -> {
                    backgroundImageView.setImageResource(R.drawable.bg_paywall1_onboarding_2_type_1)
                    messageImageView.setImageResource(R.drawable.message_paywall1_onboarding_2_type_1)
                }

                2.0 -> {
                    backgroundImageView.setImageResource(R.drawable.bg_paywall1_onboarding_2_type_2)
                    messageImageView.setImageResource(R.drawable.message_paywall1_onboarding_2_type_2)
                }
            }

            // Each tap builds a new Onboarding2ProductProvider bound to this fragment with
            // argument 1 and runs it.
            btnMakePurchaseBilling.setSafeOnClickListener(this@Onboarding2BillingFragment1) { Onboarding2ProductProvider(this@Onboarding2BillingFragment1, 1).invoke() }
            // Action ids 0 to 4 go to price info, skip, privacy policy, recurrent terms and terms
            // and conditions, in that order.
            priceInfoTextView.setOnClickListener(
                Onboarding2ClickListener(
                    fragment = this@Onboarding2BillingFragment1,
                    actionId = 0
                )
            )

            // Runs once while the view is built; if no paywall is stored yet, this chain yields
            // null and the text stays until onPaywallReady fills it.
            selectedProduct()?.productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.let {
                it.pricingPhaseList?.firstOrNull()?.let { price ->
                    val currency = selectedProduct()?.productDetails?.priceCurrencyCode().currencySymbol()
                    // Micros are divided by a million and cut to two decimals: 4990000 becomes
                    // "$4.99", 12345678 becomes 12.34, and 5000000 shows as 5.0 because the Double
                    // drops trailing zeros.
                    val number = currency + BigDecimal(
                        price.priceAmountMicros.toDouble().div(1000000).toString()
                    ).setScale(2, RoundingMode.DOWN).toDouble()
                        .toString().replace(",", ".").toDouble()
                    priceTextView.text = getString(
                        R.string.label_onboarding_billing_first_text,
                        number,
                        d_2.periodLabel(
                            requireContext(),
                            selectedProduct()?.productDetails?.subscriptionPeriod()
                        )
                    )
                }
            }

            // Capitalizes the first letter of the skip label in the default locale, so "skip"
            // becomes "Skip".
            skipTextView.text = getString(R.string.label_skip).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
            with(skipTextView) {
                setOnClickListener(
                    Onboarding2ClickListener(
                        fragment = this@Onboarding2BillingFragment1,
                        actionId = 1
                    )
                )
            }
            privacyPolicyTextView.setOnClickListener(
                Onboarding2ClickListener(
                    fragment = this@Onboarding2BillingFragment1,
                    actionId = 2
                )
            )
            recurrentTermsTextView.setOnClickListener(
                Onboarding2ClickListener(
                    fragment = this@Onboarding2BillingFragment1,
                    actionId = 3
                )
            )
            termsConditionsTextView.setOnClickListener(
                Onboarding2ClickListener(
                    fragment = this@Onboarding2BillingFragment1,
                    actionId = 4
                )
            )
        }
    }

    fun selectedProduct(): CaltaliaProduct? {
        // A "year" period takes the last product and any other period takes the first; an empty or
        // missing list gives null either way.
        return if(getPaywallPeriod() == "year") {
            paywall?.products?.lastOrNull()
        } else {
            paywall?.products?.firstOrNull()
        }
    }

    /** The paywall the state collector hands over; the same property as [paywall]. */
    var paywall2: CaltaliaPaywall?
        get() = paywall
        set(value) {
            paywall = value
        }

    val factory: ViewModelFactory
        get() = utils

    fun getSelectedProduct(): CaltaliaProduct? = selectedProduct()

    fun openLink(url: String) = openAppInBrowser(url)

    /** Products came without store details: Caltalia is asked to load the user's data again. */
    fun reinitializeCaltalia() = Caltalia.refreshUserData()

    /** The loaded paywall becomes the one on screen, so closing the screen reports it. */
    fun handlePaywallState(state: NormalPaywallState) {
        shownPaywall = state.paywall
    }

    /**
     * Shows the price of the selected product once the paywall has arrived (its first pricing
     * phase, cut to two decimals, with the period); without a view or a price the text stays.
     */
    fun onPaywallReady(state: NormalPaywallState) {
        // Returns without effect if the view is already gone or the selected product has no
        // details or pricing phase.
        val view = view ?: return
        val details = selectedProduct()?.productDetails ?: return
        val price = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull() ?: return
        // Same truncation as in onViewCreated without the string round trip, so 9999999 micros
        // gives 9.99.
        val amount = BigDecimal((price.priceAmountMicros.toDouble() / 1000000).toString())
            .setScale(2, RoundingMode.DOWN).toDouble()
        binding.priceTextView.text = getString(
            R.string.label_onboarding_billing_first_text,
            details.priceCurrencyCode().currencySymbol() + amount,
            d_2.periodLabel(view.context, details.subscriptionPeriod()),
        )
    }

    fun navigateByPlan() {
        // Types 1, 2 and 3 all lead to the user-name destination; any other value navigates
        // nowhere.
        when (DispatchHelper.getNewOnboardingType()) {
            1L -> navigationMain(ActionOnlyNavDirections(R.id.action_global_userNameFragment))
            2L -> navigationMain(ActionOnlyNavDirections(R.id.action_global_userNameFragment))
            3L -> navigationMain(ActionOnlyNavDirections(R.id.action_global_userNameFragment))
        }
    }
}
