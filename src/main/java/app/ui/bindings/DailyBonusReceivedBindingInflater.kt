/*
 * Inflates the daily bonus received dialog's view binding, passing the inflater, optional parent
 * and attach flag straight through, so this object can be handed over wherever an inflate function
 * is expected.
 */
package app.ui.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonusReceivedBinding

object DailyBonusReceivedBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogDailyBonusReceivedBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogDailyBonusReceivedBinding = DialogDailyBonusReceivedBinding.inflate(
        inflater, parent, attachToParent
    )
}
