/*
 * Draws a fixed seven-day progress strip where only the current day and its two neighbours show
 * their labels and the rest show the grouped placeholder. currentDay is 1-based and is read only
 * during binding, so changing it needs a rebind to show.
 */
package app.dailyrewards

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.binding.GroupedRowBinding
import com.tordavan.chatgirlfriend.R
import kotlin.math.abs

class DayCounterAdapter : RecyclerView.Adapter<DayCounterAdapter.DayViewHolder>() {

    var currentDay: Int = 1
    val days = arrayListOf<Long>(
        1,
        2,
        3,
        4,
        5,
        6,
        7,
    )

    override fun getItemCount(): Int {
        return days.size
    }

    inner class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: GroupedRowBinding =
            DataBindingUtil.bind<GroupedRowBinding>(view)!!
    }


    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day: Long = days[position]
        val tvDay = holder.binding.textView
        holder.binding.textView.text =
            holder.binding.root.resources.getString(R.string.day_with_count, day.toString())
        // The connector before the first day and the one after the seventh are hidden, so the
        // strip has no loose ends; position 6 is the last of the seven fixed days.
        holder.binding.view.visibility =
            if (holder.adapterPosition == 0) View.INVISIBLE else View.VISIBLE

        holder.binding.view4.visibility =
            if (holder.adapterPosition == 6) View.INVISIBLE else View.VISIBLE
        // Labels show within one day of currentDay: with currentDay 3, positions 1 to 3 (days 2 to
        // 4) show text and the others show the group instead.
        holder.binding.textView.visibility =
            if (abs(holder.adapterPosition + 1 - currentDay) <= 1) View.VISIBLE else View.GONE
        holder.binding.group.visibility =
            if (abs(holder.adapterPosition + 1 - currentDay) <= 1) View.INVISIBLE else View.VISIBLE
        if (holder.adapterPosition + 1 == currentDay) {
            tvDay.setTextColor(holder.binding.root.resources.getColor(R.color.text_pink, null))
            tvDay.setTypeface(tvDay.typeface, Typeface.BOLD)
            tvDay.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                holder.binding.root.resources.getDimension(R.dimen.text_size_12_sp)
            )
        } else {
            tvDay.setTextColor(holder.binding.root.resources.getColor(R.color.text_grey, null))
            // Recycled holders may still carry the bold style, so each non-current row resets to
            // normal weight, grey and the smaller size.
            tvDay.setTypeface(Typeface.create(tvDay.typeface, Typeface.NORMAL))
            tvDay.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                holder.binding.root.resources.getDimension(R.dimen.text_size_10_sp)
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_daily_dates_progress, parent, false)
        return DayViewHolder(view)
    }

}
