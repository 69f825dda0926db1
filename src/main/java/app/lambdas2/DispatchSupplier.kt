package app.lambdas2

import actions.FragmentAction
import android.view.View
import androidx.lifecycle.viewModelScope
import app.characterdetails.DeleteChatCoroutine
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

    /**
     * Each id casts target to its own type, so an id paired with the wrong target throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        val captured = target
        return when (id) {
            0 -> {
                (captured as ScrollableNode).v?.f(ScrollEvent.Stop)
                Unit
            }
            1 -> {
                val fragment = captured as CharacterDetailsFragment
                val viewModel = fragment.viewModel
                val girl = fragment.args.girlModel
                // Launched in viewModelScope, so the deletion is cancelled if the view model is
                // cleared first.
                viewModel.viewModelScope.launch(block = DeleteChatCoroutine(viewModel, girl, null))
                Unit
            }
            2 -> (captured as ContactSupportActivity).findViewById<View>(2131362073)
            3 -> {
                val fragment = captured as ChatFragment
                fragment.hideKeyboardAndDo(FragmentAction(fragment, 4))
                Unit
            }
            4 -> ((captured as CreateCharacterFragment).requireActivity().application as App).helper
            // Returns the largest a.c() over items, or 0.0f for an empty list. Ties keep the
            // earliest item because only a strictly greater value replaces it: [2, 5, 5] picks the
            // item at index 1.
            5 -> {
                val items = (captured as I0.l_2).e
                var best: Any? = null
                if (!items.isEmpty()) {
                    best = items[0]
                    // Seeded from the first item, so the scan starts at index 1 and a single-item
                    // list skips the loop.
                    var maxValue = (best as I0.n_2).a.c()
                    val last = items.lastIndex
                    if (1 <= last) {
                        var index = 1
                        while (true) {
                            val item = items[index]
                            val value = (item as I0.n_2).a.c()
                            if (maxValue.compareTo(value) < 0) {
                                best = item
                                maxValue = value
                            }
                            if (index == last) {
                                break
                            }
                            index++
                        }
                    }
                }
                // The winner's value is read again rather than reusing maxValue, so c() runs once
                // more on it.
                val bestItem = best as I0.n_2?
                if (bestItem != null) bestItem.a.c() else 0.0f
            }
            6 -> ((captured as LevelsFragment).requireActivity().application as App).helper
            7 -> ((captured as GirlfriendHasToBeFragment).requireActivity().application as App).helper
            8 -> ((captured as ArrayList<*>)[0] as xe.o_2).a()
            9 -> SelectCharacterInterestsFragment.onBackClick(captured as SelectCharacterInterestsFragment)
            10 -> {
                val descriptor = captured as dg.f_2
                Ff.a_2.s(descriptor, descriptor.k)
            }
            11 -> {
                // Stays null when there is no serializer or it returns no type serializers, and
                // that null is passed on as it is.
                var descriptors: ArrayList<Any?>? = null
                val serializer = (captured as fg.p0_2).b
                if (serializer != null) {
                    val typeSerializers = serializer.typeParametersSerializers()
                    if (typeSerializers != null) {
                        // Sized to the serializer count, so the list never grows while it is
                        // filled.
                        descriptors = ArrayList(typeSerializers.size)
                        for (typeSerializer in typeSerializers) {
                            descriptors.add(typeSerializer.descriptor)
                        }
                    }
                }
                fg.o0_2.b(descriptors)
            }
            12 -> {
                val fragment = captured as BrareLorFragment
                // The selected index is stored before navigating away from this screen.
                AppPreferences.PreferenceAccessor.saveInt(fragment.selectedIndex, "USER_ONBOARDING_PRONOUN")
                fragment.navigationMain(androidx.navigation.ActionOnlyNavDirections(R.id.action_brareLorFragment_to_chooseGenderFragment))
                Unit
            }
            13 -> {
                // A null pattern gives null instead of a Regex. Matching ignores case here.
                val pattern = (captured as p3.A_2).l.value as String?
                if (pattern != null) Regex(pattern, RegexOption.IGNORE_CASE) else null
            }
            14 -> (captured as CurrentTasksDialog).factory
            15 -> ((captured as DailyBonusDialog1).requireActivity().application as App).helper
            16 -> (captured as DailyBonusDialog2).factory
            else -> {
                ic.g_2.a((captured as zc.f_2).d, true, 2)
                Unit
            }
        }
    }
}
