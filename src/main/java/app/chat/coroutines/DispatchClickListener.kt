/*
 * Turns a click into one of several actions chosen by the integer kind, casting the single stored
 * target to the type that kind expects. Several branches use PremiumAdsHelper.canShowAds to choose
 * between running an action and showing an in-app message tagged with the screen's name. If a kind
 * is paired with a target of the wrong type, the click fails with ClassCastException.
 */
package app.chat.coroutines

import android.view.View
import app.ads.PremiumAdsHelper
import app.character.create.storeCharacterCoroutine
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class DispatchClickListener(@JvmField val target: Any?, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // A null target makes this branch a no-op rather than a failure.
            0 -> (target as ChatActionRunnable?)?.invoke()
            // The target lambda always gets SEND_MESSAGE and no gift character type.
            3 -> (target as (TicketType, SentGiftsCharacterType?) -> Unit).invoke(TicketType.SEND_MESSAGE, null)
            5 -> (target as BrareLorFragment).apply { selectedIndex = 2; updateSelection() }
            6 -> PremiumAdsHelper.showInAppMessage((target as CurrentTasksDialog).activity, "current_tasks_dialog")
            8 -> (target as DailyBonusDialog1).run {
                // The bonus is marked claimed and the message shown only when ads cannot be shown;
                // otherwise the click does nothing.
                if (!PremiumAdsHelper.canShowAds()) {
                    claimed = true
                    PremiumAdsHelper.showInAppMessage(activity, "daily_bonus_dialog_1")
                }
            }

            else -> (target as CharacterResultFragment).let { fragment ->
                if (PremiumAdsHelper.canShowAds() || !fragment.hasPremiumInterest) {
                    // Every kind not listed above lands here. When ads are allowed,
                    // storeCharacterCoroutine gets true. When ads are not allowed and there is no
                    // premium interest, it gets false. When ads are not allowed and there is
                    // premium interest, nothing is stored and the message is shown instead.
                    if (!PremiumAdsHelper.canShowAds() && !fragment.hasPremiumInterest) {
                        fragment.viewModel.let { vm ->
                            vm.viewModelScope.launch { storeCharacterCoroutine(
                                    false,
                                    vm,
                                    { ChatCallback(fragment, 4).invoke(it) }
                                ) }
                        }
                    } else {
                        fragment.viewModel.let { vm ->
                            vm.viewModelScope.launch { storeCharacterCoroutine(
                                    true,
                                    vm,
                                    { ChatCallback(fragment, 4).invoke(it) }
                                ) }
                        }
                    }
                } else {
                    PremiumAdsHelper.showInAppMessage(fragment.activity, "character_result_fragment")
                }
            }
        }
    }
}
