/*
 * Click handling for the special-character screen, where the listener's index picks the action.
 * Index 0 logs a gift event and opens the paywall, 1 unlocks the character by spending lastIndex,
 * coins or both, and 2 starts a background subscription purchase. Any other index navigates back.
 * currentIndex is filled from the coin balance by the state observer.
 */
package app.specialcharacter

import analytics.getAnalytics
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import navigation.RubiesDirections
import paywall.ToastUtils

/*__________________________________________________________________________________________________
 * CLICKS
 *__________________________________________________________________________________________________
 */

internal class SpecialCharacterClickListener(private val fragment: SpecialCharacterFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val bundle = Bundle()
                bundle.putInt("item", 1)
                getAnalytics().logEvent(bundle, "sub_gift")

                // This throws if there is no current destination. Its id becomes part of the
                // paywall source, for example gift_ followed by that id.
                val destination = fragment.findNavController().currentDestination!!
                ToastUtils.openPaywall(fragment, "gift_" + destination.id, fragment.paywallType)

                return
            }
            1 -> {
                val maxScore = fragment.characterViewModel.character.cost
                // A null cost does nothing.
                if (maxScore != null) {
                    val scoreIntValue = maxScore.toInt()
                    val lastIndex = fragment.lastIndex
                    // Payment order is lastIndex alone, then lastIndex plus coins, then coins
                    // alone, otherwise the rubies screen. Example: cost 50, lastIndex 20,
                    // currentIndex 40 gives 60 >= 50, so 30 coins are deducted and decrease(50)
                    // runs.
                    if (lastIndex >= scoreIntValue) {
                        fragment.paywallViewModel.userLevelUseCase.decrease(scoreIntValue)
                    } else {
                        if (lastIndex + fragment.currentIndex >= scoreIntValue) {
                            fragment.paywallViewModel.remoteUserDataUseCase.addCoins(-(scoreIntValue - fragment.lastIndex).toLong())
                            fragment.paywallViewModel.userLevelUseCase.decrease(scoreIntValue)
                        } else if (fragment.currentIndex >= scoreIntValue) {
                            fragment.paywallViewModel.remoteUserDataUseCase.addCoins(-scoreIntValue.toLong())
                        } else {
                            // Not enough to pay, so this opens the rubies screen and returns
                            // before any unlock.
                            val openRubiesFragment = RubiesDirections.openRubiesFragment()
                            fragment.navigationMain(openRubiesFragment)

                            return
                        }
                    }

                    // Reached only after one of the payment branches; the paywall data is
                    // refetched afterwards.
                    fragment.paywallViewModel.remoteUserDataUseCase.unlockCharacter(fragment.characterViewModel.character.id)
                    fragment.fetchPaywallData()
                }

                return
            }
            2 -> {
                val selectedProduct = fragment.selectedProduct
                if (selectedProduct != null) {
                    val viewModel = fragment.paywallViewModel
                    val activity = fragment.requireActivity()
                    val id = fragment.characterViewModel.character.id

                    // Launched on GlobalScope, so the purchase isn't tied to the fragment's
                    // lifecycle. Nothing is launched without a selected product.
                    GlobalScope.launch(
                        Dispatchers.IO,
                        CoroutineStart.DEFAULT,
                        PurchaseSubscriptionAction(viewModel, activity, selectedProduct, id, null)
                    )
                }

                return
            }
        }

        fragment.navigateBack()
    }
}
