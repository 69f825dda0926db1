package app.ui.listeners

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SelectableAdapter
import app.analytics.EventLogger
import com.tordavan.chatgirlfriend.databinding.FragmentLevelsBinding as LevelsFragmentBinding
import app.common.ClickCallback
import app.common.CollectionUtils
import androidx.navigation.ActionOnlyNavDirections as NavAction
import app.support.findNavController
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be.PartnerHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_goal.SelectGoalFragment
import com.telriro.premiumhelper.b_2
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

/**
 * actionId picks the branch, and target must be the type that branch casts to, or onClick throws
 * ClassCastException.
 */
class LevelsClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val holder = target as ViewModelHolder
                val viewModel = holder.viewModel
                // The review request is posted first; the result is then saved, reported and
                // logged, and the dialog is dismissed last.
                viewModel.events.post(RateUiEvent.RequestReview(0))
                b_2.a_2.a().e.saveRateResult("positive")
                viewModel.reportRating(viewModel.currentRating(), "rate")
                EventLogger.log(b_2.a_2.a().n.analytics, "Rate_us_positive", null, 6)
                b_2.a_2.a().n.userProperties.set("First_rate_review_done", emptyList<Any>())
                viewModel.ratingDone = true
                // dismissAllowingStateLoss does not throw if the click arrives after the host has
                // saved its state.
                holder.dismissAllowingStateLoss()
                return
            }
            1 -> {
                val helper = b_2.a_2.a()
                val activity = target as PhSecretSettingsActivity
                helper.J.show(activity, "PhSecretActivity")
                return
            }
            2 -> {
                val fragment = target as LevelsFragment
                val hotLevelButton = (fragment.binding as LevelsFragmentBinding).hotLevelButton
                hotLevelButton.visibility = View.GONE
                val manager = (fragment.binding as LevelsFragmentBinding).levelsRecyclerView.layoutManager as LinearLayoutManager
                val currentList = fragment.levelsAdapter.currentList
                // Level 1 sits at the last index. With 10 items (lastIndex 9) and level 3, the
                // target position is 9 - (3 - 1) = 7.
                val lastIndex = CollectionUtils.lastIndex(currentList)
                // Scroll to the user's current level with no offset.
                manager.i = lastIndex - (fragment.userLevel.level - 1)
                manager.j_2 = 0
                val pendingState = manager.k
                if (pendingState != null) {
                    pendingState.b = -1
                }
                manager.requestLayout()
                return
            }
            3 -> {
                (target as ClickCallback).invoke()
                return
            }
            4 -> {
                val viewHolder = target as SelectableAdapter.ViewHolder
                val adapterPosition = viewHolder.adapterPosition
                // -1 is RecyclerView.NO_POSITION, returned when the holder is unbound or being
                // removed; such a click changes nothing.
                if (adapterPosition != -1) {
                    val adapter = viewHolder.parentAdapter
                    val selectedPositions: MutableSet<Int> = adapter.selectedPositions
                    // A second click on the same row deselects it; the set holds each position at
                    // most once.
                    if (selectedPositions.contains(adapterPosition)) {
                        selectedPositions.remove(adapterPosition)
                    } else {
                        selectedPositions.add(adapterPosition)
                    }
                    // Only the clicked row is rebound, so it redraws its own selection state.
                    adapter.notifyItemChanged(adapterPosition)
                }
                return
            }
            5 -> {
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(
                    target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                    view
                )
                return
            }
            6 -> {
                MaxNativeAdView.b(target as MaxNativeAd, view)
                return
            }
            7 -> {
                val fragment = target as PartnerHasToBeFragment
                fragment.selectedIndex = 2
                fragment.updateSelection()
                return
            }
            8 -> {
                val fragment = target as BrareLorFragment
                fragment.selectedIndex = 1
                fragment.updateSelection()
                return
            }
            9 -> {
                (target as SelectGoalFragment).toggleGoal(3)
                return
            }
            10 -> {
                val bundle = Bundle()
                bundle.putBoolean("scrollToLevel", true)
                val dialog = target as CurrentTasksDialog
                // The level id is passed as its string form, not as a number.
                bundle.putString("level", dialog.taskModel.levelId.toString())
                findNavController(dialog).b(2131362162, bundle)
                return
            }
            11 -> {
                (target as DailyBonusDialog1).dismiss()
                return
            }
            else -> {
                val action = NavAction(2131361876)
                (target as CharacterResultFragment).navigationMain(action)
                return
            }
        }
    }
}
