/*
 * Turns a tap into a close or back action on one of several dialogs and fragments, chosen by
 * caseId and cast from the untyped target. Dialog cases dismiss, fragment cases call navigateBack,
 * and case 19 forwards the tap to onGiftClick on SelectCharacterInterestsFragment.
 */
package app.ui.clicklisteners

import android.view.View
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.DailyBonusReceivedDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.last_day_dialog.DailyBonusReceivedLastDayDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.report.ReportDialog
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.GiftsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.ask_every_day.AskEveryDayFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.find_more_than_friend.FindMoreThanFriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages.ReceiveSpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.vulgar_and_pleasant_topics.VulgarAndPleasantFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.SelectCharacterInterestsFragment

class ClickRouter(
    val target: Any,
    val caseId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A caseId with no branch, such as 11 or 14, leaves the tap ignored. A target of the wrong
        // type throws ClassCastException only when clicked, not when the listener is built.
        when (caseId) {
            9 -> {
                (target as DailyBonusReceivedDialog).dismiss()
            }

            10 -> {
                (target as DailyBonusReceivedLastDayDialog).dismiss()
            }

            12 -> {
                (target as ReportDialog).dismiss()
            }

            // Screens close through their own navigateBack rather than being dismissed.
            13 -> {
                (target as GiftsFragment).navigateBack()
            }

            15 -> {
                (target as AskEveryDayFragment).navigateBack()
            }

            16 -> {
                (target as FindMoreThanFriendFragment).navigateBack()
            }

            17 -> {
                (target as ReceiveSpicyMessagesFragment).navigateBack()
            }

            18 -> {
                (target as VulgarAndPleasantFragment).navigateBack()
            }

            19 -> {
                // Called through the class, so the fragment is passed explicitly along with the
                // view, which may be null.
                SelectCharacterInterestsFragment.onGiftClick(target as SelectCharacterInterestsFragment, view)
            }
        }
    }
}
