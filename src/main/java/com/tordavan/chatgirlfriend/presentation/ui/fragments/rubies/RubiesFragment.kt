/*
 * Lets the user buy rubies, both through the primary button and through a list of packages read
 * from the Caltalia paywall with the identifier "rubies_paywall". The primary button and
 * loadRubyProducts make the same call: viewModel.getPurchase with the package from
 * PremiumAdsHelper.getPaymentPackage(). Injection in onAttach must happen before the lazily
 * created view model is first read, and that first read happens only in click handlers. Each
 * onResume shows one of two panels, chosen by whether ads can currently be shown.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ads.PremiumAdsHelper
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.databinding.FragmentRubiesBinding
import javax.inject.Inject
import app.rubies.RubiesViewModel
import app.datastore.ActionLambda
import app.rubies.RubiesAdapter
import app.rubies.RubiesLambda
import com.caltalia.sdk.Caltalia
import app.util.ViewModelFactory

class RubiesFragment : BaseFragment<FragmentRubiesBinding>(FragmentRubiesBinding::inflate) {

  @Inject lateinit var factory: ViewModelFactory
  /**
   * Lazy because requireActivity() throws before the fragment is attached; its first use is in
   * onAttach, where the host activity is already set.
   */
  private val component by lazy { (requireActivity().application as App).helper }
  /**
   * The view model is created on first access, so factory must already be injected by then.
   */
  val viewModel: RubiesViewModel by viewModels { factory }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so factory is set before any later lifecycle step can
    // reach viewModel.
    component.injectRubiesFragment(this)
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Shows each purchase's outcome while the screen is started.
    RubiesLambda(this, 1).invoke()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.run {
      backButton.setOnClickListener {
        requireActivity().onBackPressedDispatcher.onBackPressed()
      }
      
      primaryButton.setOnClickListener {
        viewModel.getPurchase(requireActivity(), PremiumAdsHelper.getPaymentPackage())
      }

      // The packages of Caltalia's rubies paywall; a tap on one buys it.
      rvRubies.adapter = RubiesAdapter(ActionLambda(this@RubiesFragment, 22)).apply {
        // The paywall list is read once per view creation. If there is no matching paywall, or its
        // products are null, the adapter gets an empty list.
        products = Caltalia.paywalls().firstOrNull { it.identifier == "rubies_paywall" }?.products.orEmpty()
      }
    }
  }

  /**
   * Buys the rubies package Caltalia offers (the primary button's action).
   */
  fun loadRubyProducts() {
    viewModel.getPurchase(requireActivity(), PremiumAdsHelper.getPaymentPackage())
  }

  override fun onResume() {
    super.onResume()
    binding.run {
      // This is re-checked on every resume, so a change in canShowAds while the screen was hidden
      // takes effect on return. When it is true the right panel shows; otherwise the left panel
      // shows.
      if(PremiumAdsHelper.canShowAds()){
        leftPanel.isGone = true
        rightPanel.isVisible = true
      } else {
        leftPanel.isVisible = true
        rightPanel.isGone = true
      }
    }
  }
}
