/*
 * Routes clicks for the levels screen, onboarding fragments, dialogs, a native ad and a settings
 * activity by actionId, casting target to the type each branch needs. Ids 1 to 3 and 6 to 11 have
 * their own branches. Ids 0, 4, 5 and anything above 11 fall to the else branch, which expects a
 * CharacterResultFragment. A target of the wrong type throws a ClassCastException at click time.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordavan.chatgirlfriend.databinding.FragmentLevelsBinding as LevelsFragmentBinding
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
import ui.levels.LevelListAdapter as LevelAdapter

class LevelsClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            1 -> {
                val helper = b_2.a_2.a()
                val activity = target as PhSecretSettingsActivity
                // b_2.a_2.a() is called on every click rather than kept in a field, and the string
                // is the tag passed with the activity.
                helper.J.show(activity, "PhSecretActivity")
                return
            }
            2 -> {
                val fragment = target as LevelsFragment
                val hotLevelButton = (fragment.binding as LevelsFragmentBinding).hotLevelButton
                // The button is hidden before the jump, so it stays gone after this click.
                hotLevelButton.visibility = View.GONE
                val manager = (fragment.binding as LevelsFragmentBinding).levelList.layoutManager as LinearLayoutManager
                val currentList = (fragment.binding.levelList.adapter as LevelAdapter).currentList
                val lastIndex = currentList.lastIndex
                // Scroll to the user's current level with no offset.
                manager.scrollToPositionWithOffset(lastIndex - (fragment.userLevel.level - 1), 0)
                return
            }
            3 -> {
                (target as () -> Any?).invoke()
                return
            }
            6 -> {
                MaxNativeAdView.b(target as MaxNativeAd, view)
                return
            }
            7 -> {
                val fragment = target as PartnerHasToBeFragment
                // Fixed indexes: 2 here and 1 for BrareLorFragment below. In both, updateSelection
                // must follow the assignment so the view reflects the new index.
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
                // The bundle carries a scroll flag and the current level's id as a string; the
                // navigation destination has to read these same keys.
                bundle.putBoolean("scrollToLevel", true)
                val dialog = target as CurrentTasksDialog
                bundle.putString("level", dialog.currentLevel.levelId.toString())
                dialog.findNavController().navigate(2131362162, bundle)
                return
            }
            11 -> {
                (target as DailyBonusDialog1).dismiss()
                return
            }
            else -> {
                // The else branch navigates from the result fragment with an action that carries
                // no arguments.
                val action = NavAction(2131361876)
                (target as CharacterResultFragment).navigationMain(action)
                return
            }
        }
    }
}
