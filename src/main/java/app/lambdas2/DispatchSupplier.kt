/*
 * Uses the same dispatch scheme as DispatchProvider: id picks a branch that casts target to one
 * screen type, then either returns an object read from it or runs an action and returns Unit.
 * Unlike DispatchProvider, an id with no branch, such as 5, 8, 10, 11 or 13, throws
 * IllegalArgumentException instead of reaching a default cast.
 */
package app.lambdas2

import app.chat.ChatFragmentAction
import android.view.View
import androidx.lifecycle.viewModelScope
import app.characterdetails.deleteChatCoroutine
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.girlfriendhastobe.GirlfriendHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.SelectCharacterInterestsFragment
import com.telriro.premiumhelper.support.ContactSupportActivity
import kotlinx.coroutines.launch
import app.util.AppPreferences

/** Shared provider for several screens; [id] selects which action runs against [target]. */
class DispatchSupplier(@JvmField val target: Any?, @JvmField val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        val captured = target
        return when (id) {
            1 -> {
                val fragment = captured as CharacterDetailsFragment
                // The view model and character are read before launch, so the coroutine deletes
                // the character held at the time of this call. It runs in viewModelScope, and this
                // branch returns Unit at once without waiting for the delete.
                val viewModel = fragment.viewModel
                val girl = fragment.character
                viewModel.viewModelScope.launch { deleteChatCoroutine(viewModel, girl) }
                Unit
            }
            2 -> (captured as ContactSupportActivity).findViewById<View>(2131362073)
            3 -> {
                val fragment = captured as ChatFragment
                // ChatFragmentAction with id 4 is handed over as the follow-up step;
                // hideKeyboardAndDoSomething decides when it runs.
                fragment.hideKeyboardAndDoSomething { ChatFragmentAction(fragment, 4).invoke() }
                Unit
            }
            // Ids 4, 6, 7 and 15 each return helper through the hosting activity's App;
            // requireActivity throws if the fragment is not attached.
            4 -> ((captured as CreateCharacterFragment).requireActivity().application as App).helper
            6 -> ((captured as LevelsFragment).requireActivity().application as App).helper
            7 -> ((captured as GirlfriendHasToBeFragment).requireActivity().application as App).helper
            9 -> (captured as SelectCharacterInterestsFragment).navigateBack()
            12 -> {
                val fragment = captured as BrareLorFragment
                // The index is saved before navigating, so it is stored even if the navigation
                // call then fails.
                AppPreferences.PreferenceAccessor.saveInt(fragment.selectedIndex, "USER_ONBOARDING_PRONOUN")
                fragment.navigationMain(androidx.navigation.ActionOnlyNavDirections(R.id.action_brareLorFragment_to_chooseGenderFragment))
                Unit
            }
            14 -> (captured as CurrentTasksDialog).viewModelFactory
            15 -> ((captured as DailyBonusDialog1).requireActivity().application as App).helper
            16 -> (captured as DailyBonusDialog2).reward
            else -> throw IllegalArgumentException("No action for id $id")
        }
    }
}
