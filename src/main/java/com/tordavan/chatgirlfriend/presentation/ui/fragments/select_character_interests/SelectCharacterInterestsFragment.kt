/*
 * Lets the user pick up to four character interests from chips built out of
 * ListOfCharacterInterests. The selection is then stored in the activity-scoped
 * CreateCharacterViewModel before navigating to the relationship screen. setupUI clears any
 * earlier interests and fills the chip group. The chip group listener enforces the limit, keeps
 * the counter text current and enables titleText, which acts as the continue control. On continue,
 * the positions of the checked chips, not their view ids, become the stored interests.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ads.PremiumAdsHelper
import dialog.base.BaseFragment
import app.character.create.CreateCharacterViewModel
import com.google.android.material.chip.Chip
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentSelectCharacterInterestsBinding
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.util.ViewModelFactory
import app.injection.PaywallManager
import app.util.createChip
import app.util.makeInvisible
import app.util.setSafeOnClickListener

class SelectCharacterInterestsFragment : BaseFragment<FragmentSelectCharacterInterestsBinding>(FragmentSelectCharacterInterestsBinding::inflate) {

  @Inject lateinit var factory: ViewModelFactory
  lateinit var caltaLiaUseCase: PaywallManager
  private val component by lazy { (requireActivity().application as App).helper }
  /**
   * Activity scope lets the following creation screens read the same alvoRix object.
   */
  private val viewModel: CreateCharacterViewModel by activityViewModels { factory }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Runs before onViewCreated, so factory is ready when setupUI first touches viewModel.
    component.injectSelectCharacterInterestsFragment(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupListeners()
    setupUI()
  }

  private fun setupListeners() = binding.run {
    animation.setOnClickListener {
      PremiumAdsHelper.showInAppMessage(activity, "select_character_interests_fragment")
    }

    actionBar.backImageButton.setSafeOnClickListener(viewLifecycleOwner) { navigateBack() }

    // Positions line up with enum order because setupUI adds one chip per entry in sequence. For
    // example, checking the first and third chips stores [0, 2], which is WINE and ROLE_PLAY.
    titleText.setOnClickListener {
      // Positions of the checked chips within the group
      val checkedIds = ArrayList<Int>()
      for (i in 0 until chipGroup.childCount) {
        val child = chipGroup.getChildAt(i)
        if (child is Chip && child.isChecked) {
          checkedIds.add(i)
        }
      }
      viewModel.alvoRix.interests = checkedIds
      navigationMain(SelectCharacterInterestsFragmentDirections.actionSelectCharacterInterestsFragmentToRelationshipFragment())
    }

    // Holds the last accepted set of checked ids. Comparing against it is how the listener finds
    // the chip that was just checked.
    var checkedChips = emptyList<Int>()
    chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
      titleText.isEnabled = checkedIds.size > 0

      // Suppose four chips are checked and a fifth is tapped: checkedIds has 5 ids, and
      // subtracting the 4 accepted ones leaves only the new id. Unchecking it is posted through a
      // coroutine, so it runs after this callback returns. That uncheck fires the listener again
      // with 4 ids, and the counter stays "4". checkedChips is not updated on the rejected pass.
      if (checkedIds.size > MAX_CHECKED_CHIPS) {
        // Uncheck the newly checked chip that exceeds the limit
        checkedIds.subtract(checkedChips)
          .firstOrNull()?.let { firstCheckedId ->
            MainScope().launch {
              (chipGroup.findViewById<View>(firstCheckedId) as? Chip)?.isChecked = false
            }
          }
        return@setOnCheckedStateChangeListener
      }

      checkedChips = checkedIds
      val chipNumber = checkedIds.size
      // The counter is filled with the current count and the limit, for example "3" and "4".
      val text = getString(R.string.interests_selection_counter, chipNumber.toString(), MAX_CHECKED_CHIPS.toString())
      subtitleText.text = text
    }
  }

  private fun setupUI() = binding.run {
    actionBar.primaryButton.text = getString(R.string.next)

    val text = getString(R.string.interests_selection_counter, 0.toString(), MAX_CHECKED_CHIPS.toString())
    subtitleText.text = text
    titleText.isEnabled = false
    // Clears any interests left in the shared view model from an earlier visit, matching the
    // disabled continue control and the zero counter.
    viewModel.alvoRix.interests = emptyList()

    // When ads can be shown, the gift animation is hidden and stops taking clicks. For the same
    // reason, onPause and onResume only pause or play it when ads cannot be shown.
    if(PremiumAdsHelper.canShowAds()) {
      binding.animation.apply {
        makeInvisible()
        isEnabled = false
      }
    }

    chipGroup.run {
      // Empties the group before filling it, so it ends up with one chip per entry, in entry
      // order.
      removeAllViewsInLayout()

      ListOfCharacterInterests.entries.forEach {
        addView(
          createChip(requireContext(), getString(it.text), it.isPremium)
        )
      }
    }
  }

  override fun onPause() {
    super.onPause()
    if(!PremiumAdsHelper.canShowAds()) binding.animation.pauseAnimation()
  }

  override fun onResume() {
    super.onResume()
    if(!PremiumAdsHelper.canShowAds()) binding.animation.playAnimation()
  }

  companion object {
    private const val MAX_CHECKED_CHIPS = 4

    /** Gift animation click: the same in-app message as the animation's own listener. */
    fun onGiftClick(fragment: SelectCharacterInterestsFragment, view: View?) =
      PremiumAdsHelper.showInAppMessage(fragment.activity, "select_character_interests_fragment")

    /** Continue click: stores the positions of the checked chips as the interests and moves on. */
    fun onContinueClick(binding: FragmentSelectCharacterInterestsBinding, fragment: SelectCharacterInterestsFragment, view: View?) {
      // Gives the same result as the titleText listener, written as a filter over chip positions.
      fragment.viewModel.alvoRix.interests = (0 until binding.chipGroup.childCount)
        .filter { (binding.chipGroup.getChildAt(it) as? Chip)?.isChecked == true }
      fragment.navigationMain(SelectCharacterInterestsFragmentDirections.actionSelectCharacterInterestsFragmentToRelationshipFragment())
    }
  }
}
