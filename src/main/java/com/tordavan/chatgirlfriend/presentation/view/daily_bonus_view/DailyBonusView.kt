/*
 * Shows a daily bonus panel as three RecyclerViews: a day counter row, a free bonus row and a pro
 * bonus row. Setting currentDay attaches the adapters, pushes the day into all three and copies
 * freeList and proList into the bonus adapters. Because of that, both lists must be set before
 * currentDay. justOpen only forwards the claimed flag to the two bonus adapters. Taps on either
 * bonus row go through the onItemClick property.
 */
package com.tordavan.chatgirlfriend.presentation.view.daily_bonus_view

import com.tordavan.chatgirlfriend.databinding.DailyBonusBinding
import app.dailyrewards.BonusDaysAdapter
import app.dailyrewards.DayCounterAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

class DailyBonusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,) : RelativeLayout(context, attrs, 0) {
    private val binding = DailyBonusBinding.inflate(LayoutInflater.from(context), this, true)
    private val dailyAdapter = DayCounterAdapter()
    /**
     * The lambdas read onItemClick when a tap happens, so a later setOnItemClick still reaches
     * both rows.
     */
    private val freeAdapter = BonusDaysAdapter { onItemClick() }
    private val proAdapter = BonusDaysAdapter { onItemClick() }

    var onItemClick: () -> Unit = {  }

    /**
     * Today's tile is the one that clicks; the listener gets its 0-based index and both amounts.
     */
    fun setOnItemClick(listener: (index: Int, freeBonus: Long, proBonus: Long) -> Unit) {
        // With currentDay 3 the listener gets index 2, freeList[2] and proList[2]. A tap while
        // currentDay is DEFAULT_DAY 0 would index -1 and throw.
        onItemClick = { listener(currentDay - 1, freeList[currentDay - 1], proList[currentDay - 1]) }
    }
    var currentDay = DEFAULT_DAY
        set(value) {
            field = value
            // The pro row is marked unlocked on every change of day.
            proAdapter.unlocked = true
            proAdapter.notifyDataSetChanged()
            with(binding) {
                rvDaysCount.adapter = dailyAdapter
                rvDaysCount2.adapter= freeAdapter
                rvDaysCount3.adapter=proAdapter
                rvDaysCount.isNestedScrollingEnabled = false
                rvDaysCount2.isNestedScrollingEnabled = false
                rvDaysCount3.isNestedScrollingEnabled = false
                dailyAdapter.currentDay = value
                dailyAdapter.notifyDataSetChanged()
                freeAdapter.currentDay = value
                freeAdapter.notifyDataSetChanged()
                proAdapter.currentDay = value
                proAdapter.notifyDataSetChanged()
            }
            // The adapters get the list objects held at this moment. Reassigning freeList or
            // proList later reaches them only when currentDay is set again.
            freeAdapter.days = freeList
            proAdapter.days = proList
        }


    var justOpen = false
        set(value) {
            field = value
            with(freeAdapter) {
                hasClaimed = value
                notifyDataSetChanged()
            }
            with(proAdapter) {
                hasClaimed = value
                notifyDataSetChanged()
            }
        }
    var freeList: List<Long> = ArrayList()
    var proList: List<Long> = ArrayList()
    companion object {
        const val DEFAULT_DAY = 0
    }

}
