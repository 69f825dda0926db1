package app.dailyrewards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BonusDayBinding
import app.binding.DataBindingHelper
import com.tordavan.chatgirlfriend.R

class BonusDaysAdapter(val onDayClick: () -> Unit) :
    RecyclerView.Adapter<BonusDaysAdapter.BonusDayViewHolder>() {

    /**
     * 1-based day in progress. At 0 no row counts as current, so every row is treated as a later
     * day.
     */
    var currentDay: Int = 0
    var unlocked = false
    var hasClaimed = false
    var days: List<Long> = arrayListOf()

    override fun getItemCount(): Int {
        return days.size
    }

    inner class BonusDayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BonusDayBinding =
            DataBindingHelper.bind(R.layout.bonus_day, view) as BonusDayBinding
    }


    override fun onBindViewHolder(holder: BonusDayViewHolder, position: Int) {
        val day: Long = days[position]

        with(holder.binding) {
            tvDayNumber.text =
                day.toString()
            // True for every row except the current day while it is unclaimed.
            ivDoneBackground.visibility =
                if ((holder.adapterPosition + 1) < currentDay || (holder.adapterPosition + 1) > currentDay || hasClaimed && (holder.adapterPosition + 1) == currentDay) View.VISIBLE else View.GONE

            // Check mark for past days, and for the current day once claimed.
            ivDone.visibility = if ((holder.adapterPosition + 1) < currentDay || hasClaimed && (holder.adapterPosition + 1) == currentDay) View.VISIBLE else View.GONE
            // Marks only the current day before it is claimed.
            imageView.visibility = if ((holder.adapterPosition + 1) == currentDay && !hasClaimed) View.VISIBLE else View.GONE
            // The final row is the secret bonus. Its label and icon below depend on unlocked.
            ivLastDay.visibility = if ((holder.adapterPosition + 1) == days.size) View.VISIBLE else View.GONE
            tvSecretBonus.visibility = if ((holder.adapterPosition + 1) == days.size) View.VISIBLE else View.GONE


            // Text and colour are set in both branches so recycled rows never keep the other
            // state.
            if (unlocked) {
                tvSecretBonus.text = root.resources.getString(R.string.unlocked)
                tvSecretBonus.setTextColor(root.resources.getColor(R.color.green, null))
            } else {
                tvSecretBonus.text = root.resources.getString(R.string.secret_bonus)
                tvSecretBonus.setTextColor(root.resources.getColor(R.color.text_grey, null))
            }

            ivLastDay.setImageResource(if (unlocked) R.drawable.ic_unlocked else R.drawable.ic_closed)

            ivBlur.visibility =
                if ((holder.adapterPosition + 1) == currentDay) View.VISIBLE else View.INVISIBLE
            // Lock shown on future days except the last one, which shows ivLastDay instead.
            ivClosed.visibility =
                if ((holder.adapterPosition + 1) > currentDay && (holder.adapterPosition + 1) != days.size) View.VISIBLE else View.GONE

            val icon =
                if (unlocked) R.drawable.ic_unlock else R.drawable.ic_lock_secret
            ivLock.setImageResource(icon)
            // Every row fires the same callback with no position. The listener is replaced on each
            // bind.
            root.setOnClickListener { onDayClick.invoke() }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusDayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bonus_day, parent, false)
        return BonusDayViewHolder(view)
    }

}
