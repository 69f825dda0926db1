/*
 * A singleton function object that inflates DialogDailyBonus2Binding from a LayoutInflater,
 * optional parent and attach flag, so it can go wherever a three-argument binding inflater
 * function is expected.
 */
package app.bonus

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonus2Binding
import com.tordavan.chatgirlfriend.R

internal object DailyBonus2Inflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogDailyBonus2Binding {
    override fun invoke(li: LayoutInflater, p: ViewGroup?, attachToParent: Boolean): DialogDailyBonus2Binding {
        return DialogDailyBonus2Binding.inflate(li, p, attachToParent) as DialogDailyBonus2Binding
    }
}
