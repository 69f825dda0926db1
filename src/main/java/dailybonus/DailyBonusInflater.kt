/*
 * Inflates the dialog_daily_bonus_1 layout through data binding. It is a function object, so it
 * can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) -> binding factory is expected.
 */
package dailybonus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonus1Binding

object DailyBonusInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogDailyBonus1Binding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogDailyBonus1Binding {
        // The generic binding type is inferred from the declared return type.
        return DataBindingUtil
            .inflate(
                layoutInflater,
                R.layout.dialog_daily_bonus_1,
                container,
                attachToRoot
            )
    }

}
