/*
 * Renders one row per bonus day and sets each row's coin text, icons and clickability from the
 * shared fields items, currentDay, claimed and premium. The owner sets these fields and must
 * request a rebind itself, because none of them notifies the adapter. Days are 1-based and
 * positions are 0-based, so every comparison adds one to the position. Only the current unclaimed
 * day gets a click listener, which passes its position and amounts to listener.
 */
package dailybonus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RubiesDayBinding
import com.tordavan.chatgirlfriend.R

class DailyBonusAdapter(
    val listener: (Int, FreeProBonusModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<FreeProBonusModel>()
    /**
     * 1-based day number: day 1 matches position 0.
     */
    var currentDay = 1
    /**
     * Affects only the row for currentDay. Earlier rows count as done whatever its value.
     */
    var claimed = false
    var premium = false

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        DayViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_daily_bonus2, parent, false)
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val dayViewHolder = holder as DayViewHolder
        val day = items[position]
        dayViewHolder.binding.tvDay.text =
            dayViewHolder.binding.root.resources.getString(
                R.string.day_item,
                (dayViewHolder.adapterPosition + 1).toString()
            )
        // Premium users see only the pro amount. Others see the free amount followed by "/pro",
        // for example 5 and /10 for the first tier.
        dayViewHolder.binding.tvFirstRubies.text = if (premium) day.proCoins.toString() else day.freeCoins.toString()

        dayViewHolder.binding.tvSecondRubies.text = "/${day.proCoins}"
        dayViewHolder.binding.tvSecondRubies.visibility = if (premium) View.GONE else View.VISIBLE
        dayViewHolder.binding.ivCrown.visibility = if (premium) View.GONE else View.VISIBLE
        // Hidden only on today's row while it is unclaimed. Every other row shows it.
        dayViewHolder.binding.ivDoneBackground.visibility =
            if (dayViewHolder.adapterPosition + 1 == currentDay && !claimed)
                View.GONE
            else
                View.VISIBLE
        // With currentDay 3 and claimed false, positions 0 and 1 get the check mark and position 2
        // does not. Once claimed, position 2 gets it too.
        dayViewHolder.binding.ivDone.visibility =
            if (dayViewHolder.adapterPosition + 1 < currentDay)
                View.VISIBLE
            else
                if (claimed && dayViewHolder.adapterPosition + 1 == currentDay)
                    View.VISIBLE
                else
                    View.GONE
        dayViewHolder.binding.ivStrokeOverAll.visibility =
            if (claimed || dayViewHolder.adapterPosition + 1 != currentDay)
                View.GONE
            else
                View.VISIBLE
        // Rows after currentDay show the closed marker. With currentDay 3, that is position 3
        // onward.
        dayViewHolder.binding.ivClosed.visibility = if (dayViewHolder.adapterPosition + 1 <= currentDay)
            View.GONE
        else
            View.VISIBLE

        // Only today's unclaimed bonus reacts to clicks
        if (dayViewHolder.adapterPosition + 1 == currentDay && !claimed)
            // Recycled holders can carry a listener from an earlier bind, so the other branch
            // clears it explicitly.
            dayViewHolder.binding.root.setOnClickListener {
                // The position is read when the click happens, not when the row is bound.
                listener(dayViewHolder.adapterPosition, day)
            }
        else
            dayViewHolder.binding.root.setOnClickListener(null)
    }


    @Suppress("StringLiteralDuplication")
    inner class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = RubiesDayBinding(view)
    }
}
