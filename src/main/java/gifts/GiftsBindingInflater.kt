/*
 * Inflates the bottomsheet_gifts layout into its BottomsheetGiftsBinding through DataBindingUtil,
 * in the three-argument form of inflater, parent and attach flag.
 */
package gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.BottomsheetGiftsBinding

object GiftsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetGiftsBinding {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, booleanValue: Boolean): BottomsheetGiftsBinding {
        // The Boolean decides whether the new view is attached to group at once, and the final
        // null supplies no DataBindingComponent.
        return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_gifts, group, booleanValue, null)
    }
}
