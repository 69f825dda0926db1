/*
 * Wraps the generated last-day binding's inflate as the function type that BindingDialogFragment
 * expects, passing the inflater, optional parent and attach flag through unchanged, for
 * DailyBonusReceivedLastDayDialog's constructor.
 */
package com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.last_day_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonusLastReceivedBinding

internal object DailyBonusReceivedLastDayDialogInflater :
    ((LayoutInflater, ViewGroup?, Boolean) -> DialogDailyBonusLastReceivedBinding) {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogDailyBonusLastReceivedBinding {
        return DialogDailyBonusLastReceivedBinding.inflate(inflater, parent, attachToParent)
    }
}
