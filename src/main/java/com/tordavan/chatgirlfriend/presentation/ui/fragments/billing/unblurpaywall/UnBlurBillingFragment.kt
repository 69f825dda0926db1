/*
 * Shows the unblur paywall: blurred images behind an offer, with purchase and restore buttons.
 * onAttach fills dependencies, onCreate requests the "unblur_paywall" paywall, and onViewCreated
 * collects it into the paywall field, picks an image pair from the configured variant, fades the
 * foreground image out and wires the buttons. Each onResume fades in the title, subtitle and
 * price. selectedProduct reads paywall when it is called, so the price text depends on what has
 * arrived when the view is built. Leaving the view reports a shown paywall closed and dismisses
 * the loading dialog.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.unblurpaywall

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager

import analytics.AnalyticsLogger
import paywall2.PaywallBaseFragment
import paywall2.PaywallViewModel
import databinding.FragmentUnblurPaywallBinding
import app.injection.ComponentInjector
import com.tordavan.chatgirlfriend.App
import app.dialog.LoadingDialog
import analytics.Analytics as LogUtils
import flow.FlowUtils as LifecycleScopes
import androidx.transition.Fade as FadeTransition
import app.navargs.billing.BillingFragmentArgs
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.managers.subscriptionPeriod
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import app.util.hideSystemBars
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import app.util.ViewModelFactory
import kotlinx.coroutines.launch
import app.util.setSafeOnClickListener

class UnBlurBillingFragment :
    PaywallBaseFragment<FragmentUnblurPaywallBinding>(FragmentUnblurPaywallBinding::inflate) {

    /**
     * Updated by the flow collector in onViewCreated; while it is null, selectedProduct returns
     * null.
     */
    var paywall: CaltaliaPaywall? = null

    /**
     * Assigned in onAttach; the viewModels delegate reads it lazily, so paywallViewModel must not
     * be used before onAttach.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val entryPoint: ComponentInjector by lazy {
        (requireActivity().application as App).helper
    }

    private val paywallViewModel by viewModels<PaywallViewModel> { viewModelFactory }
    private val navArgs by navArgs<BillingFragmentArgs>()

    /**
     * The inherited use-case fields and the factory are set before super.onAttach runs.
     */
    override fun onAttach(context: Context) {
        val component = entryPoint
        caltaLiaUseCase = component.provideCaltaLiaUseCase()
        userLevelUseCase = component.provideUserLevelUseCase()
        viewModelFactory = component.provideViewModelFactory()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load the CaltaliaPaywall with the id "unblur_paywall"
        paywallViewModel.loadPaywall("unblur_paywall")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Notify Caltalia that the paywall has been closed
        if (shownPaywall != null) {
            Caltalia.paywallClosed(shownPaywall!!)
        }
        // Any exception from dismissing the shared loading dialog is logged, so teardown still
        // finishes.
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            LogUtils.logException(e, "LoadingDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        // Fade in the title, subtitle and price
        TransitionManager.beginDelayedTransition(binding.contentLayout, FadeTransition(1).apply {
            setDuration(1000L)
            addTarget(binding.titleTextView)
            addTarget(binding.subtitleTextView)
            addTarget(binding.priceTextView)
        })
        binding.titleTextView.isVisible = true
        binding.subtitleTextView.isVisible = true
        binding.priceTextView.isVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Log analytics event
        val destination = findNavController().currentDestination!!
        // For example, a route "unblur" gives "all_unblur"; a null route gives "all_null".
        val eventName = "all_" + destination.route
        val bundle1 = bundleOf("item" to 1)
        AnalyticsLogger.getInstance().logEvent(bundle1, eventName)

        // Extract the source argument from navigation arguments
        setSource(navArgs.previousScreen)

        // Observe the loaded paywall
        val currentSource = source
        // The source is read once; every later emission replaces paywall.
        LifecycleScopes.lifecycleScope(this).launch {
            paywallViewModel.paywallFlow(currentSource).collect { loaded ->
                paywall = loaded
            }
        }

        // Fade out the blurred image
        val binding = binding
        // The fade_out animation starts on the foreground image from a coroutine in the lifecycle
        // scope, revealing the background image beneath it.
        val fadeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        LifecycleScopes.lifecycleScope(this).launch {
            binding.foregroundImageView.startAnimation(fadeAnimation)
        }

        hideSystemBars()

        // Handle back press events with a custom callback
        addBackPressedCallback { }

        // Pick the paywall images for the configured variant
        val imageBinding = this.binding
        // The variant is a Double compared exactly: 1.0, 2.0 and 3.0 each pick a foreground and
        // background pair, and any other value keeps the layout's own images.
        val variant = getImageVariant("unblur_paywall")
        if (variant == 1.0) {
            imageBinding.foregroundImageView.setImageResource(R.drawable.blur_paywall_nude)
            imageBinding.backgroundImageView.setImageResource(R.drawable.blur_paywall_bg_img_nude)
        } else if (variant == 2.0) {
            imageBinding.foregroundImageView.setImageResource(R.drawable.blured_paywall)
            imageBinding.backgroundImageView.setImageResource(R.drawable.blured_paywall_1)
        } else if (variant == 3.0) {
            imageBinding.foregroundImageView.setImageResource(R.drawable.blured_paywall_2)
            imageBinding.backgroundImageView.setImageResource(R.drawable.blured_paywall_2_1)
        }

        // Set animation transitions
        setEnterExitAnimations(FadeTransition(0), FadeTransition(0))

        // The price text below is built once, from the first pricing phase of the first offer of
        // selectedProduct(), with "N/A" when any part is missing.
        val contentBinding = this.binding

        this.binding.btnMakePurchaseBilling.setSafeOnClickListener(this) {
            // No result callback is passed, so the purchase outcome is handled only by purchase
            // itself; selectedProduct() is evaluated at click time.
            purchase(requireActivity(), selectedProduct())
        }

        // Update the text for the price view
        contentBinding.priceTextView.text = getString(
            R.string.blur_paywall_price_text,
            selectedProduct()?.productDetails?.subscriptionOfferDetails
                ?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList
                ?.firstOrNull()
                ?.formattedPrice ?: "N/A",
            d_2.periodLabel(requireContext(), selectedProduct()?.productDetails?.subscriptionPeriod())
        )

        contentBinding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
        contentBinding.termsOfUseTextView.setOnClickListener {
            openAppInBrowser("https://legal.example/terms-and-conditions")
        }
        contentBinding.privacyPolicyTextView.setOnClickListener {
            openAppInBrowser("https://legal.example/terms-and-conditions")
        }
        contentBinding.restorePurchaseTextView.setOnClickListener {
            // Restore is handled by the inherited restorePurchases.
            restorePurchases()
        }
    }

    // The yearly product is the last one, the other period the first one
    fun selectedProduct(): CaltaliaProduct? {
        // Any period other than "year", including null, selects the first product. For example,
        // "year" picks the last product and "week" picks the first.
        val isYear = getPaywallPeriod() == "year"
        return if (isYear) {
            paywall?.products?.lastOrNull()
        } else {
            paywall?.products?.firstOrNull()
        }
    }

}
