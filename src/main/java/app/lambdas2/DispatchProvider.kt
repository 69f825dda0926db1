package app.lambdas2

import android.widget.EditText
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import com.telriro.premiumhelper.support.ContactSupportActivity
import messaging.InAppMessage

/** Shared provider for several screens; [id] selects which action runs against [target]. */
class DispatchProvider(@JvmField val target: Any?, @JvmField val id: Int) : () -> Any? {

    /**
     * As in DispatchSupplier, each id expects one specific target type and throws
     * ClassCastException on any other.
     */
    override fun invoke(): Any? {
        val captured = target
        return when (id) {
            // True only when mutator.b() is false and there is no fling or fling.b() is false. The
            // fling is checked only when the mutator is not busy.
            0 -> {
                var busy = false
                val logic = (captured as ScrollableNode).F
                if (!logic.mutator.b()) {
                    val fling = logic.flingBehavior
                    if (fling != null && fling.b()) {
                        busy = true
                    }
                } else {
                    busy = true
                }
                !busy
            }
            1 -> (captured as ContactSupportActivity).findViewById<EditText>(2131362246)
            2 -> {
                (captured as app.work.M_2).run()
                Unit
            }
            3 -> {
                val fragment = captured as ChatFragment
                InAppMessage.showInAppMessage(fragment.activity, "chat_fragment")
                fragment.shouldShowHint = true
                Unit
            }
            4 -> (captured as CreateCharacterFragment).factory
            // Same maximum search as DispatchSupplier id 5, but it compares a.i.c(). An empty list
            // gives 0.0f, and the earliest item wins ties.
            5 -> {
                val items = (captured as I0.l_2).e
                var best: Any? = null
                if (!items.isEmpty()) {
                    best = items[0]
                    var maxValue = (best as I0.n_2).a.i.c()
                    val last = items.lastIndex
                    if (1 <= last) {
                        var index = 1
                        while (true) {
                            val item = items[index]
                            val value = (item as I0.n_2).a.i.c()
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
                val bestItem = best as I0.n_2?
                if (bestItem != null) bestItem.a.i.c() else 0.0f
            }
            6 -> captured as A.E0_2
            7 -> (captured as M.g_2).d.a
            8 -> (captured as LevelsFragment).factory
            9 -> {
                val event = captured as fc.d_2
                com.telriro.premiumhelper.b_2.a_2.a().h(event)
                Unit
            }
            10 -> {
                val descriptor = captured as fg.p0_2
                @Suppress("UNCHECKED_CAST")
                Ff.a_2.s(descriptor, descriptor.j_2.value as Array<dg.e_2>)
            }
            11 -> {
                val helper = captured as com.telriro.premiumhelper.b_2
                Qc.B_2(helper.a, helper.c)
            }
            12 -> {
                val pattern = (captured as p3.A_2).n
                // A null pattern gives null. Unlike DispatchSupplier id 13, matching is
                // case-sensitive.
                if (pattern != null) Regex(pattern) else null
            }
            13 -> captured as io.ktor.utils.io.f_2
            // Every id from 15 up falls to the else branch and expects a DailyBonusDialog2.
            14 -> ((captured as CurrentTasksDialog).requireActivity().application as App).helper
            else -> ((captured as DailyBonusDialog2).requireActivity().application as App).helper
        }
    }
}
