/*
 * Renders the player's level ladder in a RecyclerView, binding each LevelModel row against one
 * UserLevelModel to decide what is locked, finished or still in progress. onBindViewHolder does
 * all the work: a row named FINAL_LEVEL only swaps two views, while every other row sets lock
 * overlays, character and award badges, up to three ticket counters and the reward texts. Each
 * counter maps its ticket's progress entries through TicketViewHolder.createProgress into
 * (current, target) pairs, read with the private current and target extensions at the end of the
 * file. Those pairs choose between an action button and a checked box and fill a progress bar.
 * Because the DiffUtil callback never reports equal contents, every row kept across a submitted
 * list is rebound.
 */
package ui.levels

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.util.hide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.ItemLevelBinding
import com.tordavan.chatgirlfriend.domain.models.LevelModel
import com.tordavan.chatgirlfriend.domain.models.TicketModel
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel

import app.dispatch.DispatchHelper
import app.chat.ActionClickListener
import androidx.recyclerview.widget.DiffUtil
import app.format.TextJoiner
import app.text.StringUtils
import app.ui.levels.LevelsLazyProvider
import app.ui.tickets.TicketButtonClickListener
import app.ui.tickets.TicketViewHolder
import app.util.show2

/**
 * Every bind compares row data with the single userLevel passed here; the two callbacks are only
 * stored and handed to views while binding.
 */
class LevelListAdapter(
    val userLevel: UserLevelModel,
    buttonTicketClick: (TicketType, Any?) -> Unit,
    scrollToLevelGirl: LevelsLazyProvider
) :
    ListAdapter<LevelModel, TicketViewHolder>(DIFF_CALLBACK) {

    /**
     * Kept as properties so each bind can pass the click callback to the row's buttons and the
     * scroll provider to the new-character button.
     */
    val ticketClickHandler = buttonTicketClick
    val scrollListener = scrollToLevelGirl

    override fun onBindViewHolder(
        holder: TicketViewHolder,
        position: Int
    ) {
        val viewHolder = holder
        // The row's data comes from the list last given to submitList.
        val levelItem = getItem(position)

        val userLevel = userLevel
        val buttonTicketClick = ticketClickHandler
        val scrollToLevelGirl = scrollListener
        // The final row is recognised by its name, not its id, and gets none of the counter or
        // reward binding below.
        val isFinalLevel = levelItem.levelName == "FINAL_LEVEL"
        val binding = viewHolder.binding
        val itemView = viewHolder.itemView

        if (isFinalLevel) {
            binding.ivReachedFinal.show2()
            binding.bgContainer.hide()
        } else {
            binding.ivReachedFinal.hide()
            binding.bgContainer.show2()
            // Reset before the conditional show because holders are recycled and may still carry
            // the badge from an earlier row.
            binding.viewCompleted.hide()
            binding.tvCompleted.hide()
            // The completed badge appears only on the row with levelId 2, and only once the user
            // is past level 1.
            if (userLevel.level > 1) {
                if (levelItem.levelId == 2) {
                    binding.viewCompleted.show2()
                    binding.tvCompleted.show2()
                }
            }
            // Only the row at adapter position 0 is drawn selected.
            binding.bgContainer.isSelected = viewHolder.bindingAdapterPosition == 0
            binding.levelTextView.text =
                itemView.resources.getString(R.string.label_level, levelItem.levelId.toString())


            // A row is unlocked up to one level above the user's: at level 3, rows 1 to 4 show
            // their counters, while rows 5 and up show the blurred image and heart instead.
            if (userLevel.level + 1 >= levelItem.levelId) {
                binding.blurredImageView.visibility = View.GONE
                binding.levelCloseHeartImageView.visibility = View.GONE

                binding.firstCounterContainer.visibility = View.VISIBLE
                binding.secondCounterContainer.visibility = View.VISIBLE
                binding.thirdCounterContainer.visibility = View.VISIBLE
            } else {
                binding.blurredImageView.visibility = View.VISIBLE
                binding.levelCloseHeartImageView.visibility = View.VISIBLE

                binding.firstCounterContainer.visibility = View.GONE
                binding.secondCounterContainer.visibility = View.GONE
                binding.thirdCounterContainer.visibility = View.GONE
            }

            // Both coin texts follow the same DispatchHelper.isCoinsLogic() check, so they are
            // shown or hidden together.
            binding.coinsTextView.visibility =
                if (DispatchHelper.isCoinsLogic()) View.VISIBLE else View.GONE
            binding.tvCoinsWithPremium.visibility =
                if (DispatchHelper.isCoinsLogic()) View.VISIBLE else View.GONE
            // The check mark means the user has already reached this row's level.
            binding.levelCheckedImageView.visibility =
                if (userLevel.level >= levelItem.levelId) View.VISIBLE else View.GONE

            // The new-character strip is shown only for ids 4 to 7; the else label below is set
            // but stays hidden.
            binding.llNewCharacter.visibility =
                if (listOf<Int>(4, 5, 6, 7).contains(levelItem.levelId)) View.VISIBLE else View.GONE

            binding.tvNewCharacter.text = when (levelItem.levelId) {
                4 -> itemView.resources.getString(R.string.label_rare_character)

                5, 6 -> itemView.resources.getString(R.string.label_epic_character)

                7 -> itemView.resources.getString(R.string.label_legendary_dou_character)

                else -> itemView.resources.getString(R.string.label_epic_character)
            }

            // The awards block of row 7 appears only while the user is exactly at level 7; every
            // other row always shows its block.
            binding.clBottomAwards.visibility = if (levelItem.levelId == 7) {
                if (userLevel.level == 7) View.VISIBLE else View.GONE
            } else View.VISIBLE

            // First ticket: skipped entirely when the level has no tickets.
            levelItem.tickets.getOrNull(0)?.let { ticket ->
                val ticketProgressList =
                    ticket.progressList?.map {
                        TicketViewHolder.createProgress(
                            it,
                            levelItem,
                            userLevel,
                            ticket
                        )
                    }
                // Colour and bold cover the first ticketName.length characters, so they match the
                // name only while combine puts the name first.
                binding.firstCounterTextView.text = SpannableString(
                    StringUtils.combine(ticket.ticketName, ticket.ticketDescription)
                ).apply {

                    val colorWhite =
                        itemView.resources.getColor(R.color.white, null)
                    setSpan(
                        ForegroundColorSpan(colorWhite),
                        0,
                        ticket.ticketName.length,
                        0
                    )
                    setSpan(StyleSpan(Typeface.BOLD), 0, ticket.ticketName.length, 0)
                }
                with(binding.checkboxFirstCounter) {
                    // The button is shown when the level is still ahead of the user and any entry
                    // is below target or there are no entries; an empty list counts as finished,
                    // so the box is checked. Once the user reaches this level, the box is always
                    // checked.
                    if ((ticketProgressList == null || ticketProgressList.any {
                            (it.current as? Number)?.toInt() ?: 0 < (it.target
                                ?: 0) as Int
                        }) && userLevel.level < levelItem.levelId) {
                        binding.firstBtn.show2()
                        this.hide()
                    } else {
                        isChecked = true
                        this.show2()
                        binding.firstBtn.hide()
                    }
                }

                // The button gets the whole ticket, with all of its progress entries.
                viewHolder.bindButton(
                    binding.firstBtn,
                    ticket,
                    buttonTicketClick
                )

                // The bar and its text use only the first entry; with no entries, max, progress
                // and text all become 0 (shown as 0/0).
                with(ticketProgressList?.firstOrNull()) {
                    binding.progressBarFirstCounter.max = (this?.target as? Int) ?: 0
                    val currentProgress = (this?.current as? Number)?.toInt() ?: 0
                    // Progress is clamped to target while the level is locked and forced to target
                    // once reached: locked with current 7 and target 5 gives 5/5, current 3 gives
                    // 3/5, and a reached level shows 5/5.
                    val progress =
                        if (userLevel.level < levelItem.levelId) {
                            if (currentProgress > ((this?.target ?: 0) as Int)) {
                                (this?.target ?: 0) as Int
                            } else {
                                (this?.current as? Number)?.toInt() ?: 0
                            }
                        } else {
                            (this?.target ?: 0) as Int
                        }
                    binding.progressBarFirstCounter.progress = progress
                    binding.tvProgressFirstCounter.text =
                        "$progress/${((this?.target ?: 0) as Int)}"
                }
            }
            // Second ticket: may carry two progress entries, each with its own bar, and its button
            // is bound to only one entry at a time.
            levelItem.tickets.getOrNull(1)?.let { ticket ->
                val ticketProgressList =
                    ticket.progressList?.map {
                        TicketViewHolder.createProgress(
                            it,
                            levelItem,
                            userLevel,
                            ticket
                        )
                    }
                // The extra bar is shown only when there are at least two mapped entries.
                binding.flSecondCounterSecond.visibility =
                    if (ticketProgressList?.size ?: 0 > 1) View.VISIBLE else View.GONE
                binding.secondCounterTextView.text =
                    SpannableString(
                        TextJoiner.join(ticket.ticketName, ticket.ticketDescription, ticket.ticketDescription2 ?: "")
                    ).apply {
                        // With a second description, three colour spans sit at fixed offsets after
                        // the name, up to ticketName.length + 30. setSpan rejects ranges past the
                        // end of the text, so the joined string must be at least that long.
                        if (ticket.ticketDescription2 != null) {
                            setSpan(
                                ForegroundColorSpan(itemView.resources.getColor(R.color.white, null)),
                                0,
                                ticket.ticketName.length + 4,
                                0
                            )
                            setSpan(
                                ForegroundColorSpan(itemView.resources.getColor(R.color.pink_stroke, null)),
                                ticket.ticketName.length + 12,
                                ticket.ticketName.length + 16,
                                0
                            )
                            setSpan(
                                ForegroundColorSpan(itemView.resources.getColor(R.color.white, null)),
                                ticket.ticketName.length + 27,
                                ticket.ticketName.length + 30,
                                0
                            )
                        } else {
                            setSpan(
                                ForegroundColorSpan(
                                    itemView.resources.getColor(
                                        R.color.white,
                                        null
                                    )
                                ),
                                0,
                                ticket.ticketName.length,
                                0
                            )
                        }


                        // Bold always covers just the name, whichever colour branch ran.
                        setSpan(StyleSpan(Typeface.BOLD), 0, ticket.ticketName.length, 0)
                    }
                with(binding.checkboxSecondCounter) {
                    if ((ticketProgressList == null || ticketProgressList.any {
                            (it.current as? Number)?.toInt() ?: 0 < (it.target
                                ?: 0) as Int
                        }) && userLevel.level < levelItem.levelId) {
                        binding.secondBtn.show2()
                        this.hide()
                    } else {
                        isChecked = true
                        this.show2()
                        binding.secondBtn.hide()
                    }
                }
                // The first entry drives the main bar, with the same clamping as the first ticket.
                with(ticketProgressList?.firstOrNull()) {
                    binding.progressBarSecondCounter.max = (this?.target as? Int) ?: 0
                    val currentProgress = (this?.current as? Number)?.toInt() ?: 0
                    val progress =
                        if (userLevel.level < levelItem.levelId) {
                            if (currentProgress > ((this?.target ?: 0) as Int)) {
                                (this?.target ?: 0) as Int
                            } else {
                                (this?.current as? Number)?.toInt() ?: 0
                            }
                        } else {
                            (this?.target ?: 0) as Int
                        }
                    binding.progressBarSecondCounter.progress = progress
                    // While the level is locked and the first entry is below target, the button is
                    // bound to a copy of the ticket whose progressList holds only that first
                    // entry.
                    if (userLevel.level < levelItem.levelId && ((this?.current as? Number?)?.toInt()
                            ?: 0) < ((this?.target ?: 0) as Int)
                    ) {
                        ticket.progressList?.firstOrNull()?.let {
                            viewHolder.bindButton(
                                binding.secondBtn,
                                ticket.copy(progressList = listOf(it)),
                                buttonTicketClick
                            )
                        } ?: return
                    }
                    // Progress is already clamped above, so the text here matches the bar value.
                    val progressText =
                        if (userLevel.level < levelItem.levelId) {
                            if (progress <= ((this?.target ?: 0) as Int)) {
                                progress
                            } else (this?.target ?: 0) as Int

                        } else {
                            (this?.target ?: 0) as Int
                        }
                    binding.tvProgressSecondCounter.text =
                        "$progressText/${((this?.target ?: 0) as Int)}"
                }


                // The second entry exists only when the ticket has at least two progress entries.
                ticketProgressList?.getOrNull(1)?.let {
                    with(binding.progressBarSecondCounterSecond)
                    {
                        max = (it?.target as? Int) ?: 0
                        val currentProgress = (it?.current as? Number)?.toInt() ?: 0

                        val progress =
                            if (userLevel.level < levelItem.levelId) {
                                // Same clamping as the first entry; the button may be rebound only
                                // in the branch where current is strictly below target.
                                if (currentProgress > ((it.target ?: 0) as Int)) {
                                    (it.target ?: 0) as Int
                                } else {
                                    if (currentProgress < ((it.target ?: 0) as Int)) {
                                        // The button goes to this entry only if the first entry did not take it
                                        if (!(userLevel.level < levelItem.levelId && ((ticketProgressList?.firstOrNull()?.current as? Number?)?.toInt()
                                                ?: 0) < ((ticketProgressList?.firstOrNull()?.target ?: 0) as Int))) {
                                            // This copy holds only the second raw entry, so a
                                            // click refers to that entry alone.
                                            ticket.progressList?.getOrNull(1)?.let {
                                                viewHolder.bindButton(
                                                    binding.secondBtn,
                                                    ticket.copy(progressList = listOf(it)),
                                                    buttonTicketClick
                                                )
                                            } ?: return
                                        }
                                        currentProgress
                                    } else ((it.target ?: 0) as Int)
                                }
                            } else {
                                (it.target ?: 0) as Int
                            }
                        this.progress = progress
                        // The text clamps current to target the same way, so it shows the same
                        // number as the bar.
                        val progressText =
                            if (userLevel.level < levelItem.levelId) {
                                if (currentProgress > ((it.target ?: 0) as Int)) {
                                    (it.target ?: 0) as Int
                                } else {
                                    (it.current as? Number)?.toInt() ?: 0
                                }
                            } else {
                                (it.target ?: 0) as Int
                            }

                        with(binding.tvProgressSecondCounterSecond) {
                            text = "${progressText}/${((it.target ?: 0) as Int)}"
                        }
                    }
                }
            }

            // Third ticket: bound like the first, with one bar and the whole ticket on its button.
            levelItem.tickets.getOrNull(2)?.let { t ->
                val ticketProgressList =
                    t.progressList?.map {
                        TicketViewHolder.createProgress(
                            it,
                            levelItem,
                            userLevel,
                            t
                        )
                    }
                binding.thirdCounterTextView.text =
                    SpannableString(
                        StringUtils.combine(t.ticketName, t.ticketDescription)
                    ).apply {
                        setSpan(
                            ForegroundColorSpan(itemView.resources.getColor(R.color.white, null)),
                            0,
                            t.ticketName.length,
                            0
                        )
                        setSpan(StyleSpan(Typeface.BOLD), 0, t.ticketName.length, 0)
                    }
                with(binding.checkboxThirdCounter) {
                    if ((ticketProgressList == null || ticketProgressList.any {
                            (it.current as? Number)?.toInt() ?: 0 < (it.target
                                ?: 0) as Int
                        }) && userLevel.level < levelItem.levelId) {
                        binding.thirdBtn.show2()
                        this.hide()
                    } else {
                        isChecked = true
                        this.show2()
                        binding.thirdBtn.hide()
                    }
                }

                // Bound on every pass, even when the checkbox branch has hidden the button.
                viewHolder.bindButton(binding.thirdBtn, t, buttonTicketClick)

                // Empty or missing progress shows 0/0, the same as for the first ticket.
                with(ticketProgressList?.firstOrNull()) {
                    binding.progressBarThirdCounter.max = (this?.target as? Int) ?: 0
                    val currentProgress = (this?.current as? Number)?.toInt() ?: 0

                    val progress =
                        if (userLevel.level < levelItem.levelId) {
                            if (currentProgress > ((this?.target ?: 0) as Int)) {
                                (this?.target ?: 0) as Int
                            } else {
                                (this?.current as? Number)?.toInt() ?: 0
                            }
                        } else {
                            (this?.target ?: 0) as Int
                        }
                    binding.progressBarThirdCounter.progress = progress
                    binding.tvProgressThirdCounter.text =
                        "$progress/${((this?.target ?: 0) as Int)}"
                }
            }

            // The check button goes through TicketButtonClickListener with the same callback as
            // the ticket buttons, plus the fixed argument 5.
            binding.checkButton.setOnClickListener(
                TicketButtonClickListener(buttonTicketClick, 5)
            )
            // The new-character button calls the scroll provider given to the constructor.
            binding.checkButtonNewCharacter.setOnClickListener(
                ActionClickListener({ scrollToLevelGirl() }, 0)
            )
            // The holder receives the level's xp value directly.
            viewHolder.setXp(levelItem.xp)

            binding.coinsTextView.text = itemView.context.getString(
                R.string.label_n_rubies,
                levelItem.rubies.toString()
            )


            // The premium amount is twice the base rubies (10 becomes 20), with a space put in
            // front of the formatted string.
            binding.tvCoinsWithPremium.text = " " + itemView.context.getString(
                R.string.label_n_rubies_with_premium,
                (levelItem.rubies * 2).toString()
            )
        }
    }

    /**
     * viewType is ignored; every row uses the same item layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TicketViewHolder {
        val from = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        return TicketViewHolder(
            binding = ItemLevelBinding.inflate(
                from,
                parent,
                false
            )
        )
    }

    companion object {
        /**
         * Rows are matched by levelId, so a row whose id stays the same keeps its holder across
         * submitted lists.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LevelModel>() {
            override fun areItemsTheSame(oldItem: LevelModel, newItem: LevelModel) = oldItem.levelId == newItem.levelId
            // Returning false marks every matched row as changed, so it is rebound each time a
            // list is submitted.
            override fun areContentsTheSame(oldItem: LevelModel, newItem: LevelModel) = false
        }
    }
}

/** (current, target) of a ticket's progress, as TicketViewHolder.createProgress builds it. */
private val Pair<Int, Int?>?.current: Int? get() = this?.first
/**
 * Like current, this yields null for a null pair, which callers replace with 0 through their elvis
 * fallbacks.
 */
private val Pair<Int, Int?>?.target: Int? get() = this?.second
