/*
 * Binds a daily reward list in one of two layouts chosen by the constructor's viewType: 0 uses
 * FreeProBonusModel items in item_daily_bonus2 rows, and any other value uses numeric items in
 * item_daily_rubies rows. Each row compares its 1-based day, adapterPosition() + 1, with
 * currentDay and isClaimed to choose done, active or closed decorations, and isPremium chooses
 * coin counts and images. Holders read that state back through their adapter field via
 * activeDay(), isBonusClaimed() and hasPremium(), so callers set the public fields and rows change
 * only when they are rebound.
 */
package app.bonus

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicklisteners.ClickRouter
import com.tordavan.chatgirlfriend.R
import dailyrubies.ResultConstants
import functions.ActionCallback
import recycler.ItemCallback
import recycler.ItemViewHolder

/**
 * Type 0 shows the daily bonus days, any other type the daily rubies.
 */
class DailyBonusAdapter(
    val onItemClick: ActionCallback,
    val viewType: Int
) : ItemCallback() {

    var isPremium: Boolean = false
    /**
     * Must hold FreeProBonusModel entries when viewType is 0 and Number entries otherwise, because
     * binding casts each item and throws ClassCastException on a mismatch.
     */
    var items: MutableList<Any> = mutableListOf()
    /**
     * The 1-based day that counts as today; rows before it show as done and rows after it as
     * closed.
     */
    var currentDay: Int = 0
    var isClaimed: Boolean = false

    /**
     * With viewType 1 the day stays 0, so no row is active until a caller sets it; every other
     * viewType starts on day 1.
     */
    init {
        if (viewType != 1) {
            currentDay = 1
        }
    }

    /**
     * Both branches give items.size, so the count is the same for every viewType.
     */
    override fun getItemCount(): Int = when (viewType) {
        0 -> {
            items.size
        }

        else -> {
            items.size
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (viewType) {

            // Example with currentDay 3 and isClaimed false: days 1 and 2 show ivDone, day 3 shows
            // the stroke without the done background and is the only clickable row, and days 4
            // onward show ivClosed. Once isClaimed is true, day 3 gets ivDone and the done
            // background and loses its click.
            0 -> {
                val viewHolder = holder as DailyBonusViewHolder
                val item = items[position] as FreeProBonusModel

                viewHolder.binding.tvDay.text = viewHolder.binding.root.resources.getString(
                    R.string.label_day_n,
                    (viewHolder.adapterPosition() + 1).toString()
                )

                // Premium users see proCoins alone; others see freeCoins followed by "/proCoins"
                // and a crown, such as 5/10.
                viewHolder.binding.tvRubies.text =
                    (if (viewHolder.adapter.hasPremium()) item.proCoins
                    else item.freeCoins).toString()

                viewHolder.binding.tvSecondRubies.text =
                    "/${item.proCoins}"

                viewHolder.binding.tvSecondRubies.visibility =
                    if (viewHolder.adapter.hasPremium()) View.GONE else View.VISIBLE

                viewHolder.binding.ivCrown.visibility =
                    if (viewHolder.adapter.hasPremium()) View.GONE else View.VISIBLE

                viewHolder.binding.ivDoneBackground.visibility =
                    if (viewHolder.adapterPosition() + 1 == viewHolder.adapter.activeDay() &&
                        !viewHolder.adapter.isBonusClaimed()
                    ) View.GONE else View.VISIBLE

                viewHolder.binding.ivDone.visibility =
                    if (viewHolder.adapterPosition() + 1 <
                        viewHolder.adapter.activeDay() ||
                        viewHolder.adapter.isBonusClaimed() &&
                        viewHolder.adapterPosition() + 1 ==
                        viewHolder.adapter.activeDay()
                    ) View.VISIBLE else View.GONE

                viewHolder.binding.ivStrokeOverAll.visibility =
                    if (!viewHolder.adapter.isBonusClaimed() &&
                        viewHolder.adapterPosition() + 1 ==
                        viewHolder.adapter.activeDay()
                    ) View.VISIBLE else View.GONE

                viewHolder.binding.ivClosed.visibility =
                    if (viewHolder.adapterPosition() + 1 >
                        viewHolder.adapter.activeDay()
                    ) View.VISIBLE else View.GONE

                // Recycled holders keep their old listener, so the else branch must clear both the
                // listener and clickability, or a row that was once the active day would stay
                // clickable. Router code 11 goes only to the active unclaimed day.
                if (viewHolder.adapterPosition() + 1 ==
                    viewHolder.adapter.activeDay() &&
                    !viewHolder.adapter.isBonusClaimed()
                ) {
                    viewHolder.binding.root.setOnClickListener(
                        ClickRouter(viewHolder.adapter, 11)
                    )
                } else {
                    viewHolder.binding.root.setOnClickListener(null)
                    viewHolder.binding.root.isClickable = false
                }

                return
            }

            else -> {
                // Items may be any Number; toLong() drops fractions, so 7.9 shows as 7.
                val viewHolder = holder as ResultConstants
                val item = (items[position] as Number).toLong()

                viewHolder.binding.tvRubies.text = item.toString()

                // The two range checks together mean the row is the active day, so the background
                // is hidden only on the active unclaimed day, as in the day layout.
                viewHolder.binding.ivDoneBackground.visibility =
                    if (viewHolder.adapterPosition() + 1 >=
                        viewHolder.adapter.activeDay() &&
                        viewHolder.adapterPosition() + 1 <=
                        viewHolder.adapter.activeDay() &&
                        (viewHolder.adapterPosition() + 1 !=
                                viewHolder.adapter.activeDay() ||
                                !viewHolder.adapter.isBonusClaimed())
                    ) View.GONE else View.VISIBLE

                viewHolder.binding.ivDone.visibility =
                    if (viewHolder.adapterPosition() + 1 <
                        viewHolder.adapter.activeDay() ||
                        viewHolder.adapter.isBonusClaimed() &&
                        viewHolder.adapterPosition() + 1 ==
                        viewHolder.adapter.activeDay()
                    ) View.VISIBLE else View.GONE

                viewHolder.binding.imageView.visibility =
                    if (viewHolder.adapterPosition() + 1 ==
                        viewHolder.adapter.activeDay() &&
                        !viewHolder.adapter.isBonusClaimed()
                    ) View.VISIBLE else View.GONE

                // Both branches give items.size, so this image and the secret bonus label appear
                // only on the final row, such as the 7th of 7 items.
                viewHolder.binding.ivLastDay.visibility =
                    if (viewHolder.adapterPosition() + 1 == when (viewHolder.adapter.viewType) {
                            0 ->
                                viewHolder.adapter.items.size
                            else ->
                                viewHolder.adapter.items.size
                        }
                    ) View.VISIBLE else View.GONE

                viewHolder.binding.tvSecretBonus.visibility =
                    if (viewHolder.adapterPosition() + 1 == when (viewHolder.adapter.viewType) {
                            0 ->
                                viewHolder.adapter.items.size
                            else ->
                                viewHolder.adapter.items.size
                        }
                    ) View.VISIBLE else View.GONE

                if (viewHolder.adapter.hasPremium()) {
                    viewHolder.binding.tvSecretBonus.text =
                        viewHolder.binding.root.resources.getString(
                            R.string.label_premium_secret_bonus
                        )

                    viewHolder.binding.tvSecretBonus.setTextColor(
                        viewHolder.binding.root.resources.getColor(R.color.gold, null)
                    )
                } else {
                    viewHolder.binding.tvSecretBonus.text =
                        viewHolder.binding.root.resources.getString(
                            R.string.label_secret_bonus
                        )

                    viewHolder.binding.tvSecretBonus.setTextColor(
                        viewHolder.binding.root.resources.getColor(R.color.white, null)
                    )
                }

                viewHolder.binding.ivLastDay.setImageResource(
                    if (viewHolder.adapter.hasPremium()) R.drawable.ic_daily_pro7
                    else R.drawable.ic_daily_free7
                )

                // INVISIBLE rather than GONE keeps the blur's layout space on rows other than the
                // active day.
                viewHolder.binding.ivBlur.visibility =
                    if (viewHolder.adapterPosition() + 1 !=
                        viewHolder.adapter.activeDay()
                    ) View.INVISIBLE else View.VISIBLE

                // The final row is excluded, so it never shows ivClosed, even when its day lies
                // after currentDay.
                viewHolder.binding.ivClosed.visibility =
                    if (viewHolder.adapterPosition() + 1 >
                        viewHolder.adapter.activeDay() &&
                        viewHolder.adapterPosition() + 1 !=
                        when (viewHolder.adapter.viewType) {
                            0 ->
                                viewHolder.adapter.items.size
                            else ->
                                viewHolder.adapter.items.size
                        }
                    ) View.VISIBLE else View.GONE

                val rubies = if (viewHolder.adapter.hasPremium()) R.drawable.ic_couple_rubies else R.drawable.ic_ruby
                viewHolder.binding.ivRuby.setImageResource(rubies)

                // Unlike the day layout, every row gets router code 20, whatever its day or claim
                // state.
                viewHolder.binding.root.setOnClickListener(
                    ClickRouter(viewHolder.adapter, 20)
                )

                return
            }
        }
    }

    /**
     * Ignores the viewType parameter and switches on the adapter's own viewType, so all rows of
     * one adapter share a layout and holder type, which the casts in onBindViewHolder rely on.
     */
    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): ItemViewHolder {

        return when (this.viewType) {

            0 -> {
                val layoutInflater =
                    LayoutInflater.from(parent.context)
                val inflated =
                    layoutInflater.inflate(
                        R.layout.item_daily_bonus2,
                        parent,
                        false
                    )
                DailyBonusViewHolder(this, inflated)
            }

            else -> {
                val layoutInflater =
                    LayoutInflater.from(parent.context)
                val inflated =
                    layoutInflater.inflate(
                        R.layout.item_daily_rubies,
                        parent,
                        false
                    )
                ResultConstants(this, inflated)
            }
        }
    }

    /**
     * Both branches return the same field for every viewType; this and the next two accessors are
     * how holders read adapter state.
     */
    fun activeDay(): Int = when (viewType) {
        0 -> currentDay
        else -> currentDay
    }

    fun isBonusClaimed(): Boolean = when (viewType) {
        0 -> isClaimed
        else -> isClaimed
    }

    fun hasPremium(): Boolean = when (viewType) {
        0 -> isPremium
        else -> isPremium
    }
}
