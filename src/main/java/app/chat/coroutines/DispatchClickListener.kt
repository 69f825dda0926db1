package app.chat.coroutines

import android.view.View
import android.widget.Toast
import app.ads.PremiumAdsHelper
import app.character.create.StoreCharacterCoroutine
import app.shared.TicketAction
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment
import com.yandex.div.internal.widget.SwitchView
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import debugoverlay.ConfigHolder
import debugoverlay.LogCategory
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * kind picks the branch, and target must be the type that branch casts to.
 */
class DispatchClickListener(@JvmField val target: Any?, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // A null target makes the click a no-op.
            0 -> (target as ChatActionRunnable?)?.invoke()
            1 -> {
                val manager = com.telriro.premiumhelper.b_2.a_2
                    .a()
                    .j
                // Both branches end by calling J.e with this activity. Only the debug branch
                // changes stored values and starts the coroutine.
                if (!manager.b.isDebugMode()) {
                    val self = target as PhSecretSettingsActivity
                    Toast.makeText(self, self.getString(2132017932), Toast.LENGTH_LONG)
                        .show()
                    com.telriro.premiumhelper.b_2.a_2.a().J.e(self, "PhSecretActivity")
                } else {
                    val startSession = jc.d_2.P
                    // The old start-session value, which may be null, is read before it is reset
                    // to 0, so the coroutine gets the count from before the reset.
                    val startCount = manager.f(startSession) as Int?
                    manager.m(startSession, 0)
                    val offerSku = jc.d_2.N
                    // The cast throws if no String is stored under this key.
                    val skuTest = manager.f(offerSku) as String
                    val testEm = jc.d_2.O
                    // Falls back to the test SKUs when no one-time offer is configured.
                    if (skuTest.isEmpty()) {
                        // skuTest is not read again after this, so the coroutine gets the value
                        // from before the fallback.
                        manager.m(offerSku, "test_premium_v1_trial_7d_yearly")
                        manager.m(testEm, "test_premium_v1_trial_7d")
                    }
                    com.telriro.premiumhelper.b_2.a_2.a().J.e(target as PhSecretSettingsActivity, "PhSecretActivity")
                    Lf.k0_2.b.launch(Tf.b_2.d, block = Jc.g_2(manager, startCount, skuTest, null))
                }
            }

            2 -> (target as ConfigHolder).let { holder ->
                if (holder.category != LogCategory.ANALYTICS) {
                    holder.category = LogCategory.ANALYTICS
                    holder.refresh()
                }
            }

            3 -> (target as TicketAction).invoke(TicketType.SEND_MESSAGE, null)
            4 -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                view
            )
            // selectedIndex must be set before updateSelection so the redraw uses the new value.
            5 -> (target as BrareLorFragment).apply { selectedIndex = 2; updateSelection() }
            6 -> PremiumAdsHelper.showInAppMessage((target as CurrentTasksDialog).activity, "current_tasks_dialog")
            7 -> SwitchView.a(target as SwitchView, view)
            8 -> (target as DailyBonusDialog1).run {
                // claimed is set only on the path that shows the in-app message. When ads can be
                // shown, this click does nothing.
                if (!PremiumAdsHelper.canShowAds()) {
                    claimed = true
                    PremiumAdsHelper.showInAppMessage(activity, "daily_bonus_dialog_1")
                }
            }

            else -> (target as CharacterResultFragment).let { fragment ->
                if (PremiumAdsHelper.canShowAds() || !fragment.hasPremiumInterest) {
                    if (!PremiumAdsHelper.canShowAds() && !fragment.hasPremiumInterest) {
                        fragment.viewModel.let { vm ->
                            vm.viewModelScope.launch(block = StoreCharacterCoroutine(
                                    false,
                                    vm,
                                    FragmentCallback(fragment, 4),
                                    null
                                ))
                        }
                    } else {
                        fragment.viewModel.let { vm ->
                            vm.viewModelScope.launch(block = StoreCharacterCoroutine(
                                    true,
                                    vm,
                                    FragmentCallback(fragment, 4),
                                    null
                                ))
                        }
                    }
                } else {
                    PremiumAdsHelper.showInAppMessage(fragment.activity, "character_result_fragment")
                }
            }
        }
    }
}
