/*
 * Shows a two-plan subscription paywall and buys the chosen plan through the Caltalia SDK.
 * onViewCreated wires the click handlers, then runs setPlans in lifecycleScope. setPlans reads the
 * paywall for placement from the App's caltaLiaListener, labels both plan rows and preselects the
 * first plan. selectPlan stores the chosen productId in paywallId, and buyIfSelected buys the
 * product that matches it. A purchase without error, or a subscription found in onResume, pops the
 * paywall off the back stack; onDestroyView reports the paywall closed and dismisses the loading
 * dialog.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_3

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import billing.BaseBillingFragment
import billing.BillingArgs
import billing.BillingViewModel

import com.caltalia.sdk.Caltalia
import app.util.AppPreferences
import app.util.hideSystemBars
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.tordavan.chatgirlfriend.App

import common.safeNavigate

import app.dialog.LoadingDialog

import databinding.FragmentBilling3Binding

import di.AppComponent
import di.appComponent

import kotlinx.coroutines.launch

import analytics.Analytics.logError

import com.caltalia.sdk.domain.CaltaliaProduct as PaywallProduct
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_4.regularPrice

class BillingFragment3 : BaseBillingFragment<FragmentBilling3Binding>(FragmentBilling3Binding::inflate) {

    /**
     * Set in onAttach to the AppPreferences object.
     */
    lateinit var preferences: AppPreferences

    /**
     * The productId of the selected plan, written only by selectPlan; buyIfSelected does nothing
     * unless some product's productId equals it.
     */
    var paywallId = ""

    /**
     * The Caltalia placement this paywall sells, and its paywall once loaded.
     */
    var placement = "main"
    /**
     * Stays null until setPlans finds a matching placement; onDestroyView reports paywallClosed
     * only when it is non-null.
     */
    var paywall: CaltaliaPaywall? = null

    /**
     * The plans of the loaded paywall, first plan first.
     */
    val products: List<PaywallProduct>
        get() = paywall?.products.orEmpty()

    /**
     * A single timer per fragment instance: onPause stops it and onResume starts it again.
     */
    private val timer = PaywallTimer()

    fun paywallTimer(): PaywallTimer = timer

    /**
     * Only hands the navigation source to setSource.
     */
    fun initPaywall(source: String) {
        setSource(source)
    }

    /**
     * Full screen, with back closing the paywall.
     */
    fun setupPaywallViews() {
        hideSystemBars()
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // never outlives it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * Loads the paywall of [placement] and preselects its first plan.
     */
    fun setPlans(placement: String) {
        val listener = (requireActivity().application as App).caltaLiaListener
        // If placements is null or no identifier matches, paywall becomes null, products is empty
        // and both rows get blank labels.
        paywall = listener.placements?.firstOrNull { it.identifier == placement }?.paywall
        // Each plan is labelled with its product's title and regular price.
        binding.firstPlan.rbSelect.text = products.getOrNull(0)?.let { planLabel(it) }.orEmpty()
        binding.secondPlan.rbSelect.text = products.getOrNull(1)?.let { planLabel(it) }.orEmpty()
        // Index 2 marks the first row in selectPlan, so the first plan starts out selected.
        selectPlan(products.getOrNull(0), 2)
    }

    /**
     * Buys the selected plan; nothing happens until a plan is selected. A completed purchase
     * closes the paywall.
     */
    fun buyIfSelected() {
        // Before plans load, or after a null product was selected, no productId matches and the
        // method returns without buying.
        val product = products.firstOrNull { it.productId == paywallId } ?: return
        Caltalia.purchase(requireActivity(), product, null, null, null, false) { result ->
            if (result.error == null && isAdded) {
                safeNavigate(this) { popBackStack() }
            }
        }
    }

    private val hostProvider: AppComponent by lazy { requireContext().appComponent }

    private val viewModel: BillingViewModel by viewModels { viewModelFactory }

    private val navArgs: BillingArgs by navArgs()

    /**
     * The factory must be assigned before viewModel is first read, so it is set before anything
     * else uses this fragment.
     */
    override fun onAttach(context: Context) {
        with(hostProvider) {
            viewModelFactory = provideViewModelFactory()
        }
        preferences = AppPreferences
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        paywall?.let {
            Caltalia.paywallClosed(it)
        }
        // Any exception from dismissing the shared dialog is logged under "LoadingDialog" instead
        // of crashing teardown.
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            logError(e, "LoadingDialog")
        }
    }

    override fun onPause() {
        super.onPause()
        paywallTimer().setRunning(false)
    }

    override fun onResume() {
        super.onResume()
        paywallTimer().setRunning(true)
        // Checked on every resume, so returning from a purchase flow while subscribed closes the
        // paywall.
        if (viewModel.isSubscribed()) {
            try {
                safeNavigate(this) {
                    popBackStack()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        initPaywall(navArgs.source)
        setupPaywallViews()

        // Row clicks use the same index scheme as setPlans: 2 for the first row, 1 for the second.
        binding.firstPlan.root.setOnClickListener {
            selectPlan(products.getOrNull(0), 2)
        }
        binding.secondPlan.root.setOnClickListener {
            selectPlan(products.getOrNull(1), 1)
        }

        // Both continue views trigger the same purchase path.
        binding.btnContinue.setOnClickListener {
            buyIfSelected()
        }
        binding.tvContinue.setOnClickListener {
            buyIfSelected()
        }

        binding.tvPrivacy.setOnClickListener {
            openPrivacy(this)
        }
        binding.tvTerms.setOnClickListener {
            openUsageTerms(this)
        }
        binding.tvLifetime.setOnClickListener {
            openPremiumLifetime(this)
        }

        val plans1 = placement
        // This scope follows the fragment, not its view.
        lifecycleScope.launch {
            setPlans(plans1)
        }
    }

    /**
     * Joins the product title and its regular price with a space; a null productDetails puts the
     * text "null" in place of the title.
     */
    private fun planLabel(product: PaywallProduct): String = "${product.productDetails?.title} ${regularPrice(product.productDetails)}"

    /**
     * Index 2 checks and highlights the first row and 1 the second; any other index clears both. A
     * null product stores the text "null" in paywallId.
     */
    fun selectPlan(product: PaywallProduct?, index: Int) {
        paywallId = product?.productId.toString()
        binding.firstPlan.rbSelect.isChecked = index == 2
        binding.secondPlan.rbSelect.isChecked = index == 1

        binding.firstPlan.layoutPlan.isSelected = index == 2
        binding.secondPlan.layoutPlan.isSelected = index == 1
    }
}
