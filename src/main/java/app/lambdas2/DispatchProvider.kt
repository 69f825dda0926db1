/*
 * Wraps one receiver and an integer selector as a no-argument function, so one class can serve as
 * the callback for several screens. Each call casts target to the type its id expects. It then
 * returns a value read from that object or runs a side effect and returns Unit. An id paired with
 * the wrong target type fails with ClassCastException.
 */
package app.lambdas2

import android.widget.EditText
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import com.telriro.premiumhelper.support.ContactSupportActivity
import app.ads.PremiumAdsHelper

/** Shared provider for several screens; [id] selects which action runs against [target]. */
class DispatchProvider(@JvmField val target: Any?, @JvmField val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        val captured = target
        // Any id other than 1, 3, 4, 8 and 14 reaches the DailyBonusDialog2 branch, so an unlisted
        // id fails only if target is not that type.
        return when (id) {
            1 -> (captured as ContactSupportActivity).findViewById<EditText>(2131362246)
            3 -> {
                val fragment = captured as ChatFragment
                PremiumAdsHelper.showInAppMessage(fragment.activity, "chat_fragment")
                // The flag is set after the in-app message call, so it changes only if that call
                // returns normally.
                fragment.shouldShowHint = true
                Unit
            }
            4 -> (captured as CreateCharacterFragment).navigationHandler
            8 -> (captured as LevelsFragment).dataManager
            14 -> ((captured as CurrentTasksDialog).requireActivity().application as App).helper
            else -> ((captured as DailyBonusDialog2).requireActivity().application as App).helper
        }
    }
}
