/*
 * Adapts the generated binding's inflate to the function type that BindingDialogFragment takes,
 * passing the inflater, optional parent and attach flag through unchanged, for
 * DailyBonusReceivedDialog's constructor.
 */
package com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonusReceivedBinding

internal object DailyBonusReceivedDialogInflater :
    ((LayoutInflater, ViewGroup?, Boolean) -> DialogDailyBonusReceivedBinding) {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogDailyBonusReceivedBinding {
        return DialogDailyBonusReceivedBinding.inflate(inflater, parent, attachToParent)
    }
}
