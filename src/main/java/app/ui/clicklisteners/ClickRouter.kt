package app.ui.clicklisteners

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.bonus.DailyBonusAdapter
import com.google.android.material.datepicker.l_2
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
import app.dispatch.ScreenFragmentHolder
import app.referrer.CancelableDialog
import app.billing.h_2
import selection.SelectionViewHolder
import app.ui.clicklisteners.j_2
import app.ui.clicklisteners.p_2
import z1.g0_2

class ClickRouter(
    val target: Any,
    val caseId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                val controlView = (target as j_2).y
                val player = controlView.J0
                if (player != null && (player as h_2).c(29)) {
                    val builtParams = (controlView.J0 as g0_2).D()
                    val currentPlayer = controlView.J0
                    val paramsBuilder = m2.i_2(builtParams)
                    paramsBuilder.a(1)
                    paramsBuilder.g(1)
                    val adjustedParams = m2.j_2(paramsBuilder)
                    (currentPlayer as g0_2).Q(adjustedParams)
                    val autoText = controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.f.e[1] = autoText
                    controlView.K.dismiss()
                }
            }

            1 -> {
                val holder = target as p_2
                val positionIndex = holder.c()
                val dialogView = holder.x
                val trackGroups = dialogView.c0

                when (positionIndex) {
                    0 -> dialogView.e(dialogView.x, trackGroups)
                    1 -> dialogView.e(dialogView.I, trackGroups)
                    else -> dialogView.K.dismiss()
                }
            }

            2 -> {
                val controlView = (target as j_2).y
                val player = controlView.J0
                if (player != null && (player as h_2).c(29)) {
                    val builtParams = (controlView.J0 as g0_2).D()
                    val currentPlayer = controlView.J0
                    val paramsBuilder = m2.i_2(builtParams)
                    paramsBuilder.a(3)
                    paramsBuilder.v = -3
                    val adjustedParams = m2.j_2(paramsBuilder)
                    (currentPlayer as g0_2).Q(adjustedParams)
                    controlView.K.dismiss()
                }
            }

            3 -> {
                (target as CancelableDialog).cancel()
            }

            4 -> {
                (target as ScreenFragmentHolder).onReloaderButtonClick()
            }

            5 -> {
                (target as l_2).s()
                throw NullPointerException()
            }

            6 -> {
                val delegate = target as xb.d_2
                val editText = delegate.i
                if (editText != null) {
                    val text = editText.text
                    text?.clear()
                    delegate.q()
                }
            }

            7 -> {
                (target as xb.l_2).u()
            }

            8 -> {
                val delegate = target as xb.w_2
                val textView = delegate.f
                if (textView != null) {
                    val selectionEnd = textView.selectionEnd
                    val currentTextView = delegate.f
                    if (currentTextView != null && currentTextView.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }

            9 -> {
                (target as DailyBonusReceivedDialog).m(false, false)
            }

            10 -> {
                (target as DailyBonusReceivedLastDayDialog).m(false, false)
            }

            11 -> {
                (target as DailyBonusAdapter).onItemClick.invoke()
            }

            12 -> {
                (target as ReportDialog).dismiss()
            }

            13 -> {
                (target as GiftsFragment).navigateBack()
            }

            14 -> {
                val holder = target as SelectionViewHolder
                val position = holder.c()
                if (position != -1) {
                    val adapter = holder.adapter
                    val contains = adapter.selectedPositions.contains(position)
                    val selectedPositions = adapter.selectedPositions
                    if (contains) {
                        selectedPositions.remove(position)
                    } else {
                        selectedPositions.add(position)
                    }
                    adapter.f(position)
                }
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
                SelectCharacterInterestsFragment.onGiftClick(target as SelectCharacterInterestsFragment, view)
            }

            else -> {
                (target as DailyBonusAdapter).onItemClick.invoke()
            }
        }
    }
}
