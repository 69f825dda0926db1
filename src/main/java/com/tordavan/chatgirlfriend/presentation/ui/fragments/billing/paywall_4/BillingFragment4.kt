/*
 * Shows a two-plan paywall with week and year products from the Caltalia paywall
 * paywall_single_ab_test, and buys whichever plan the user picked. Dependencies come from the app
 * component in onAttach. The paywall is looked up by identifier in a coroutine started from
 * onViewCreated, and the plan cards are filled once that lookup returns. Tapping a card stores its
 * product id in productId and restyles both cards, and the purchase button then buys the loaded
 * product with that id. While the screen is resumed, an empty back handler swallows the back
 * press; on view teardown the paywall is reported closed and the loading dialog dismissed.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_4

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.paywall.ui.BillingFragment4Args
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.bumptech.glide.Glide
import app.util.setSafeOnClickListener
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.BillingPeriod
import app.util.ViewModelFactory
import app.ui.binding.PaywallBinding
import app.injection.ComponentInjector
import com.tordavan.chatgirlfriend.App
import app.dialog.LoadingDialog
import kotlinx.coroutines.launch
import paywall2.PaywallBaseFragment
import paywall2.PaywallViewModel
import prompts.PromptHelper

class BillingFragment4 : PaywallBaseFragment<PaywallBinding>(PaywallBinding::inflate) {
    /**
     * Compared against in selectPlan to decide which card is marked and which billing label is
     * shown.
     */
    private var weekPeriod: BillingPeriod = BillingPeriod.Week
    private var yearPeriod: BillingPeriod = BillingPeriod.Year
    private var utilsHelper: ViewModelFactory? = null
    private var paywall5: CaltaliaPaywall? = null
    /**
     * Empty until a plan card is tapped, so a purchase before the first selection matches only a
     * product with an empty id.
     */
    private var productId: String = ""

    /**
     * The Caltalia paywall this screen sells: the A/B test paywall with a week and a year plan.
     */
    private val paywallId = "paywall_single_ab_test"

    /**
     * Created in onViewCreated; onPause and onResume toggle it, and both run after the view
     * exists, so it is initialized by then.
     */
    private lateinit var callback: OnBackPressedCallback

    private val component: ComponentInjector by lazy { (requireActivity().application as App).helper }

    private val args by navArgs<BillingFragment4Args>()

    private val viewModel: PaywallViewModel by viewModels {
        utilsHelper!!
    }

    override fun onAttach(context: Context) {
        val value = component
        caltaLiaUseCase = value.provideChatSettings()
        userLevelUseCase = value.provideMessageStore()
        utilsHelper = value.provideViewModelFactory()
        super.onAttach(context)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Caltalia is told about closing only when the identifier lookup found the paywall.
        if (paywall5 != null) Caltalia.paywallClosed(paywall5!!)
        try{
            LoadingDialog.dialog.dismiss()
        }catch (e:Exception){
            Log.e("LoadingDialog", e.message.toString())
        }

    }

    override fun onPause() {
        super.onPause()
        // Disabled while paused, so this screen stops consuming back presses when it is not in
        // front.
        callback.isEnabled = false
    }


    override fun onResume() {
        super.onResume()
        callback.isEnabled = true

        // The prompt is only attempted when observeProducts returns true, and any exception it
        // throws is printed instead of breaking the resume.
        if (viewModel.caltaLiaUseCase.observeProducts()){
            try {
                PromptHelper.showPrompt(this) { }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSource(args.getPreviousScreen())

        binding.btnSub.isVisible = false
        setupBackgroundImage()
        setupBackNavigation()
        setupSubButton()
        setupPlanSelection()
        setupPurchaseButton()
        val placementId = paywallId
        lifecycleScope.launch {
            // Takes the first paywall whose identifier matches; if none does, paywall5 stays null
            // and showPlanPrices fills the cards with empty text.
            paywall5 = Caltalia.paywalls().firstOrNull { it.identifier == placementId }
            showPlanPrices()
        }
    }

    /**
     * The week plan shows the paywall's first product, the year plan its last, each with the
     * price of its regular (last) pricing phase and its product title.
     */
    private fun showPlanPrices() {
        // With a single product, first and last are the same, so both cards show that product.
        val week = paywall5?.products?.firstOrNull()?.productDetails
        val year = paywall5?.products?.lastOrNull()?.productDetails
        binding.weekItem.tvTitle.text = week?.title.orEmpty()
        binding.weekItem.tvPrice.text = regularPrice(week)
        binding.yearItem.tvTitle.text = year?.title.orEmpty()
        binding.yearItem.tvPrice.text = regularPrice(year)
    }


    private fun setupBackgroundImage() {
        // The image suffix is the variant for this paywall as an integer, e.g. 2.0 loads
        // paywall_3.2.png and a null variant falls back to paywall_3.1.png; the bundled drawable
        // shows until the image loads.
        Glide.with(requireContext())
            .load("https://assets.example/app/for_paywalls/paywall_3.${(getImageVariant(paywallId) ?: 1.0).toInt()}.png")
            .placeholder(R.drawable.paywall_3_1)
            .into(binding.ivBackground)
    }

    private fun setupBackNavigation() {
        // Enabled on creation and tied to the view lifecycle, so it is removed with the view; its
        // empty handler makes back presses do nothing while it is enabled.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupSubButton() {
        binding.btnSub.setOnClickListener { }
    }

    private fun setupPlanSelection() {
        binding.weekItem.container.setOnClickListener {
            selectPlan(paywall5?.products?.firstOrNull()?.productDetails, weekPeriod)
        }

        binding.yearItem.container.setOnClickListener {
            selectPlan(paywall5?.products?.lastOrNull()?.productDetails, yearPeriod)
        }

        binding.ivClose.setOnClickListener {
            // Close pops this screen off the back stack instead of moving on in a flow.
            findNavController().popBackStack()
        }

        binding.tvTerms.setOnClickListener {
            openAppInBrowser(getString(R.string.link_terms_of_use))
        }

        binding.tvPrivacy.setOnClickListener {
            openAppInBrowser(getString(R.string.link_privacy_policy))
        }

        binding.tvRestore.setOnClickListener {
            restorePurchases()
        }
    }

    private fun setupPurchaseButton() {
        binding.btnMakePurchaseBilling.setSafeOnClickListener(this) {
            // Buys the loaded product whose id matches the last tapped card; purchase receives
            // null when none matches.
            purchase(requireActivity(), paywall5?.products?.firstOrNull { it.productId == productId })
        }
    }

    private fun selectPlan(productDetails: ProductDetails?, period: BillingPeriod) {
        // A null productDetails stores the text null rather than an empty id.
        productId = productDetails?.productId.toString()

        // Exactly one card ends up checked and selected, depending on which of the two periods was
        // passed.
        binding.weekItem.radioButton.isChecked = period == weekPeriod
        binding.yearItem.radioButton.isChecked = period == yearPeriod

        binding.weekItem.tvPeriod.isSelected = (period == weekPeriod)
        binding.yearItem.tvPeriod.isSelected = (period == yearPeriod)

        binding.weekItem.tvTitle.isSelected = (period == weekPeriod)
        binding.yearItem.tvTitle.isSelected = (period == yearPeriod)

        binding.weekItem.tvPrice.isSelected = (period == weekPeriod)
        binding.yearItem.tvPrice.isSelected = (period == yearPeriod)

        // The year plan gets the yearly label; otherwise the label follows weekPeriod, with
        // monthly for Month and weekly for any other value, inserted into the billed,
        // cancel-any-time text.
        binding.labelBilled.text = getString(R.string.label_billed_x_cancel_at_any_time, getString(when(period == yearPeriod){true -> {
            R.string.label_yearly
        }else->{if (weekPeriod == BillingPeriod.Month){
            R.string.label_monthly
        }else{
            R.string.label_weekly
        }
           }}))
    }
}

/** A plan's regular price: the last pricing phase of its first offer, after any trial or intro phase. */
fun regularPrice(product: ProductDetails?): String =
    product?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice.orEmpty()
