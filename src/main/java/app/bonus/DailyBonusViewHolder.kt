/*
 * Holds a row view for the adapter's day layout, binds it once at creation, and keeps the adapter
 * so binding code can read its state.
 */
package app.bonus

import android.view.View
import app.ui.binding.RubiesBaseBinding
import com.tordavan.chatgirlfriend.R
import databinder.DataBinderComponents
import recycler.ItemViewHolder

class DailyBonusViewHolder(
    val adapter: DailyBonusAdapter,
    itemView: View
) : ItemViewHolder(itemView) {

    val binding: RubiesBaseBinding =
        DataBinderComponents.mapper.bindView(itemView, R.layout.item_daily_bonus2) as RubiesBaseBinding

    companion object {
        const val ITEM_VIEW_TYPE_DAY = 0
    }
}
