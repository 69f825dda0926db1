/*
 * Wraps the generated binding's static inflate method as a three-argument function object. Code
 * that expects a (LayoutInflater, ViewGroup?, Boolean) function can then create the dialog's
 * binding.
 */
package app.dailybonus

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonusLastReceivedBinding

object DailyBonusLastReceivedInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogDailyBonusLastReceivedBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogDailyBonusLastReceivedBinding =
        DialogDailyBonusLastReceivedBinding.inflate(
            inflater,
            container,
            attachToParent
        )
}
