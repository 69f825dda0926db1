/*
 * Shows levels as rows in a RecyclerView list, with each item cast to LevelModel and one shared
 * user level deciding which rows appear unlocked, completed or selected. onCreateViewHolder
 * inflates the row layout, looks up each child view by id and wraps them in a LevelItemBinding
 * held by a LevelViewHolder; onBindViewHolder then fills that binding. For up to three tickets per
 * level it styles the title text and turns each progress entry into a (done, target) pair through
 * LevelViewHolder.taskProgress. Those pairs drive the checkbox, progress bar and counter. Clicks
 * on ticket status views and the two row buttons go back through the TicketAction and
 * ScrollToLevelAction given to the constructor.
 */
package ui.levels

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LevelItemBinding
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.LevelModel
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import common.ScrollToLevelAction
import formatting.ticketSuffixText
import formatting.ticketText
import holders.LevelViewHolder
import app.ui.listeners.ButtonClickListener
import app.ui.listeners.LevelsClickListener
import tickets.TicketAction
import util.hide
import util.show
import views.ViewLookup

/**
 * Every row is judged against the single userLevel given to the constructor; DiffUtil only
 * compares level fields, so it does not rebind rows when that user value differs.
 */
class LevelAdapter(
    private val userLevel: UserLevelModel,
    private val buttonTicketClick: TicketAction,
    private val scrollToLevelGirl: ScrollToLevelAction,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Both callbacks cast to LevelModel, so any other item type in the submitted list throws
     * ClassCastException. Content equality compares the id, name, XP, rubies and tickets, so an
     * item that keeps its id but changes any of these is rebound.
     */
    class LevelDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Identity is the level id alone, so two items with the same id count as one row that
         * moved or changed.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val t1 = oldItem as LevelModel
            val t2 = newItem as LevelModel
            return t1.levelId == t2.levelId
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val t1 = oldItem as LevelModel
            val t2 = newItem as LevelModel
            return t1.levelId == t2.levelId &&
                t1.levelName == t2.levelName &&
                t1.xp == t2.xp &&
                t1.rubies == t2.rubies &&
                t1.tickets == t2.tickets
        }
    }

    companion object {
        /**
         * The callback holds no state, so every adapter instance shares this one object.
         */
        private val DIFF_CALLBACK = LevelDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is inflated without attaching it to parent; RecyclerView attaches the row
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(2131558567, parent, false)

        // Every listed child has to be present in the inflated layout
        fun requireChild(id: Int): View = ViewLookup.findChildView(id, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        // Each lookup both checks that the child exists and casts it to a fixed widget type, so a
        // layout change to another widget class fails here with ClassCastException, not later
        // during binding.
        val normalLevelView = requireChild(2131362009) as ConstraintLayout
        val lockedIcon = requireChild(2131362014) as ImageView
        val ticketButton = requireChild(2131362103) as TextView
        val levelButton = requireChild(2131362104) as TextView
        val ticket1Checkbox = requireChild(2131362106) as CheckBox
        val ticket2Checkbox = requireChild(2131362107) as CheckBox
        val ticket3Checkbox = requireChild(2131362108) as CheckBox
        val specialLock = requireChild(2131362116) as ConstraintLayout
        val rubyText = requireChild(2131362138) as TextView
        val ticket1Status = requireChild(2131362338) as TextView
        val unlockedIcon = requireChild(2131362339) as LinearLayout
        val ticket1Title = requireChild(2131362340) as TextView
        val xpText = requireChild(2131362341) as TextView
        val ticket2Group = requireChild(2131362352) as FrameLayout
        val finalLevelView = requireChild(2131362530) as ImageView
        val completedIcon = requireChild(2131362568) as ImageView
        val lockedLabel = requireChild(2131362569) as ImageView
        val levelTitle = requireChild(2131362570) as TextView
        val rewardBadge = requireChild(2131362597) as LinearLayout
        // This child and the one looked up at 119 are not kept in the binding, but the lookup
        // still requires each to exist and to be a TextView.
        requireChild(2131362729) as TextView
        val ticket1Progress = requireChild(2131362819) as ProgressBar
        val ticket2Progress = requireChild(2131362820) as ProgressBar
        val ticket2SecondProgress = requireChild(2131362821) as ProgressBar
        val ticket3Progress = requireChild(2131362822) as ProgressBar
        val ticket2Status = requireChild(2131362923) as TextView
        val unlockedLabel = requireChild(2131362924) as LinearLayout
        val ticket2Title = requireChild(2131362925) as TextView
        val xpBadge = requireChild(2131362926) as TextView
        val dividerView = requireChild(2131362967)
        val ticket3Status = requireChild(2131363054) as TextView
        val unlockedExtra = requireChild(2131363055) as LinearLayout
        val ticket3Title = requireChild(2131363056) as TextView
        val xpSummary = requireChild(2131363057) as TextView
        val rubyBonus = requireChild(2131363100) as TextView
        val levelTwoHintB = requireChild(2131363101) as TextView
        val levelName = requireChild(2131363129) as TextView
        val ticket1Counter = requireChild(2131363138) as TextView
        val ticket2Counter = requireChild(2131363139) as TextView
        val ticket2SecondCounter = requireChild(2131363140) as TextView
        val ticket3Counter = requireChild(2131363141) as TextView
        requireChild(2131363165) as TextView
        val levelTwoHintA = requireChild(2131363195)
        val overlayView = requireChild(2131363196)

        // Argument order must match the LevelItemBinding constructor exactly, since most arguments
        // share widget types and a swap would still compile.
        val binding = LevelItemBinding(
            view as ConstraintLayout,
            normalLevelView,
            lockedIcon,
            ticketButton,
            levelButton,
            ticket1Checkbox,
            ticket2Checkbox,
            ticket3Checkbox,
            specialLock,
            rubyText,
            ticket1Status,
            unlockedIcon,
            ticket1Title,
            xpText,
            ticket2Group,
            finalLevelView,
            completedIcon,
            lockedLabel,
            levelTitle,
            rewardBadge,
            ticket1Progress,
            ticket2Progress,
            ticket2SecondProgress,
            ticket3Progress,
            ticket2Status,
            unlockedLabel,
            ticket2Title,
            xpBadge,
            dividerView,
            ticket3Status,
            unlockedExtra,
            ticket3Title,
            xpSummary,
            rubyBonus,
            levelTwoHintB,
            levelName,
            ticket1Counter,
            ticket2Counter,
            ticket2SecondCounter,
            ticket3Counter,
            levelTwoHintA,
            overlayView,
        )
        return LevelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LevelViewHolder
        // Any list item that is not a LevelModel throws here, the same rule the diff callback
        // enforces.
        val data = getItem(position) as LevelModel

        val userLevelProgress = userLevel
        val buttonTicketClick = buttonTicketClick
        val scrollToLevelGirl = scrollToLevelGirl

        val normalLevelView = holder.binding.normalLevelView
        val finalLevelView = holder.binding.finalLevelView
        // A final-level item shows only its image and returns early, so none of the ticket, XP or
        // ruby views below are touched for it.
        if (data.levelName == "FINAL_LEVEL") {
            finalLevelView.show()
            normalLevelView.hide()
            return
        } else {
            finalLevelView.hide()
            normalLevelView.show()
        }
        // The two level-two hints appear only on the row whose id is 2, and only after the user
        // has passed level 1.
        if (userLevelProgress.level > 1 && data.levelId == 2) {
            holder.binding.levelTwoHintA.show()
            holder.binding.levelTwoHintB.show()
        } else {
            holder.binding.levelTwoHintA.hide()
            holder.binding.levelTwoHintB.hide()
        }

        // Only the row at adapter position 0 is marked selected, so the top row can use a
        // selected-state background.
        normalLevelView.isSelected = holder.adapterPosition == 0

        val levelTitle =
            holder.itemView.resources.getString(R.string.level_number, "${data.levelId}")
        holder.binding.levelTitle.text = levelTitle

        // A level counts as open up to one past the user's level: with level 3, rows 1 to 4 show
        // unlocked views and rows 5 and up show the locked icon and label.
        if (userLevelProgress.level + 1 >= data.levelId) {
            holder.binding.lockedIcon.visibility = View.GONE
            holder.binding.lockedLabel.visibility = View.GONE
            holder.binding.unlockedIcon.visibility = View.VISIBLE
            holder.binding.unlockedLabel.visibility = View.VISIBLE
            holder.binding.unlockedExtra.visibility = View.VISIBLE
        } else {
            holder.binding.lockedIcon.visibility = View.VISIBLE
            holder.binding.lockedLabel.visibility = View.VISIBLE
            holder.binding.unlockedIcon.visibility = View.GONE
            holder.binding.unlockedLabel.visibility = View.GONE
            holder.binding.unlockedExtra.visibility = View.GONE
        }

        // Completed means strictly reached: with level 3 the completed icon shows on rows 1 to 3
        // but not on the open row 4.
        holder.binding.completedIcon.visibility =
            if (userLevelProgress.level >= data.levelId) View.VISIBLE else View.GONE
        // The reward badge depends only on the level id, not on user progress.
        holder.binding.rewardBadge.visibility =
            if (data.levelId in listOf(4, 5, 6, 7)) View.VISIBLE else View.GONE

        holder.binding.levelName.text = when (data.levelId) {
            4 -> holder.binding.rootView.resources.getString(R.string.level_name_4)
            7 -> holder.binding.rootView.resources.getString(R.string.level_name_7)
            else -> holder.binding.rootView.resources.getString(R.string.level_name)
        }
        // For level 7 the special lock shows only while the user is exactly at level 7; every
        // other level keeps it visible.
        holder.binding.specialLock.visibility =
            if (data.levelId == 7 && userLevelProgress.level != 7) View.GONE else View.VISIBLE

        // Tickets are taken by position, and a level with fewer than three skips the missing
        // blocks entirely.
        val ticket1 = data.tickets.getOrNull(0)
        ticket1?.apply {
            // Each progress entry becomes a nullable pair whose first value is the amount done and
            // whose second is the target; a null pair counts as 0/0.
            val completedList = progressList?.map {
                LevelViewHolder.taskProgress(it, data, userLevelProgress, ticket1)
            }
            val spannable = SpannableString(
                ticketText(ticket1.ticketName, ticket1.ticketDescription)
            )
            // Color and bold cover only the first ticketName.length characters of the combined
            // text from ticketText.
            spannable.setSpan(
                ForegroundColorSpan(
                    holder.binding.rootView.resources.getColor(
                        R.color.colorPink,
                        null
                    ),
                ),
                0,
                ticket1.ticketName.length,
                0
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), 0,
                ticket1.ticketName.length, 0
            )
            holder.binding.ticket1Title.text = spannable

            // Operator precedence makes this (all tasks done) OR (level already passed). An empty
            // progress list makes all() true, so such a ticket shows as checked. A null list falls
            // back to the level test alone.
            if (completedList != null &&
                completedList.all { (it?.first ?: 0) >= (it?.second ?: 0) } ||
                userLevelProgress.level >= data.levelId
            ) {
                holder.binding.ticket1Checkbox.isChecked = true
                holder.binding.ticket1Checkbox.show()
                holder.binding.ticket1Status.hide()
            } else {
                holder.binding.ticket1Status.show()
                holder.binding.ticket1Checkbox.hide()
            }

            // The status view is always bound with the whole ticket, whether it is visible or
            // hidden.
            holder.bindTicket(
                holder.binding.ticket1Status,
                ticket1,
                buttonTicketClick,
            )

            // The single bar and counter show only the first progress entry of this ticket.
            val item = completedList?.firstOrNull()

            holder.binding.ticket1Progress.max = item?.second ?: 0

            // While the level is not yet passed, the real count is shown if it does not exceed the
            // target; otherwise the bar is full. Example: (2, 5) on an unpassed level gives
            // progress 2 and "2/5"; (7, 5) or any passed level gives "5/5".
            val itemProgress = if (userLevelProgress.level < data.levelId &&
                item?.first ?: 0 <= (item?.second ?: 0)
            ) {
                item?.first ?: 0
            } else {
                item?.second ?: 0
            }
            holder.binding.ticket1Progress.progress = itemProgress
            holder.binding.ticket1Counter.text =
                "${itemProgress}/${item?.second ?: 0}"
        }

        val ticket2 = data.tickets.getOrNull(1)
        ticket2?.apply {
            val completedList = progressList?.map {
                LevelViewHolder.taskProgress(it, data, userLevelProgress, ticket2)
            }

            // The second bar group appears only when this ticket has more than one progress entry.
            holder.binding.ticket2Group.visibility =
                if (completedList?.size ?: 0 > 1) View.VISIBLE else View.GONE
            val spannable =
                SpannableString(
                    ticketSuffixText(ticket2.ticketName,
                        ticket2.ticketDescription,
                        ticket2.ticketDescription2 ?: ""))
            // Offsets are relative to the ticket name at the start of the combined text
            if (ticket2.ticketDescription2 != null) {
                // These offsets count from the start of the text built by ticketSuffixText, so any
                // change to its wording or layout after the name must be matched here.
                spannable.setSpan(
                    ForegroundColorSpan(
                        holder.binding.rootView.resources.getColor(
                            R.color.colorPink,
                            null
                        ),
                    ),
                    0,
                    ticket2.ticketName.length + 4,
                    0
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        holder.binding.rootView.resources.getColor(2131100759,
                            null),
                    ),
                    ticket2.ticketName.length + 12,
                    ticket2.ticketName.length + 16,
                    0
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        holder.binding.rootView.resources.getColor(R.color.colorPink,
                            null),
                    ),
                    ticket2.ticketName.length + 27,
                    ticket2.ticketName.length + 30,
                    0
                )
            } else {
                spannable.setSpan(
                    ForegroundColorSpan(
                        holder.binding.rootView.resources.getColor(
                            R.color.colorPink,
                            null
                        ),
                    ),
                    0,
                    ticket2.ticketName.length,
                    0
                )

            }
            // Bold covers the name in both branches; only the color spans depend on
            // ticketDescription2.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), 0,
                ticket2.ticketName.length, 0
            )
            holder.binding.ticket2Title.text = spannable

            // As with the other tickets, an empty progress list counts as all done.
            val isSubscribe = completedList != null &&
                    completedList.all { (it?.first ?: 0) >= (it?.second ?: 0) }

            if (isSubscribe || userLevelProgress.level >= data.levelId
            ) {
                holder.binding.ticket2Checkbox.isChecked = true
                holder.binding.ticket2Checkbox.show()
                holder.binding.ticket2Status.hide()
            } else {
                holder.binding.ticket2Status.show()
                holder.binding.ticket2Checkbox.hide()
            }

            val item = completedList?.firstOrNull()
            val itemHead = completedList?.getOrNull(1)
            holder.binding.ticket2Progress.max = item?.second ?: 0

            // Strict less-than: a first task at (5, 5) is not open, so the second task can take
            // over the status button.
            val isFirstTaskOpen = userLevelProgress.level < data.levelId &&
                    (item?.first ?: 0) < (item?.second ?: 0)
            val itemProgressA: Int = if (isFirstTaskOpen) {
                // The status view is bound to a copy holding only the first entry, so a click
                // targets that task. item is non-null here, so progressList has at least one
                // entry; if progressList were null, return would leave onBindViewHolder, not just
                // this block.
                holder.bindTicket(
                    holder.binding.ticket2Status,
                    ticket2.copy(
                        progressList = listOf(progressList?.first()
                            ?: return)
                    ),
                    buttonTicketClick,
                )
                item?.first ?: 0
            } else {
                item?.second ?: 0
            }
            holder.binding.ticket2Progress.progress = itemProgressA

            // Same rule as the bar above, so the counter matches it: (3, 8) on an unpassed level
            // reads "3/8", and anything at or above target reads as target/target.
            val itemProgressATemp = if (userLevelProgress.level < data.levelId &&
                item?.first ?: 0 <= (item?.second ?: 0)
            ) {
                item?.first ?: 0
            } else {
                item?.second ?: 0
            }
            holder.binding.ticket2Counter.text =
                "${itemProgressATemp}/${item?.second ?: 0}"

            // The second progress pair exists only when the ticket has two or more entries,
            // matching the visibility set on ticket2Group.
            if (itemHead != null) {
                holder.binding.ticket2SecondProgress.max = itemHead.second ?: 0

                val itemProgressB = if (userLevelProgress.level < data.levelId &&
                    itemHead.first < (itemHead.second ?: 0)
                ) {
                    // The second task is bound only once the first is finished, so the status
                    // button always points at the earliest unfinished task; if both are done, the
                    // binding is left unchanged.
                    if (!isFirstTaskOpen) {
                        holder.bindTicket(
                            holder.binding.ticket2Status,
                            ticket2.copy(
                                progressList = listOf(progressList?.getOrNull(1)
                                    ?: return)
                            ),
                            buttonTicketClick,
                        )
                    }
                    itemHead.first
                } else {
                    itemHead.second ?: 0
                }
                holder.binding.ticket2SecondProgress.progress = itemProgressB

                // Like the first counter, this shows the done count only up to the target, then
                // caps at target/target.
                val itemProgressBTemp = if (userLevelProgress.level < data.levelId &&
                    itemHead.first <= (itemHead.second ?: 0)
                ) {
                    itemHead.first
                } else {
                    itemHead.second ?: 0
                }
                holder.binding.ticket2SecondCounter.text =
                    "${itemProgressBTemp}/${itemHead.second ?: 0}"
            }
        }

        val ticket3 = data.tickets.getOrNull(2)
        ticket3?.apply {
            val completedList = progressList?.map {
                LevelViewHolder.taskProgress(it, data, userLevelProgress, ticket3)
            }

            val spannable = SpannableString(
                ticketText(ticket3.ticketName, ticket3.ticketDescription)
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    holder.binding.rootView.resources.getColor(
                        R.color.colorPink,
                        null
                    ),
                ),
                0,
                ticket3.ticketName.length,
                0
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), 0,
                ticket3.ticketName.length, 0
            )
            holder.binding.ticket3Title.text = spannable
            if (completedList != null &&
                completedList.all { (it?.first ?: 0) >= (it?.second ?: 0) } ||
                userLevelProgress.level >= data.levelId
            ) {
                holder.binding.ticket3Checkbox.isChecked = true
                holder.binding.ticket3Checkbox.show()
                holder.binding.ticket3Status.hide()
            } else {
                holder.binding.ticket3Status.show()
                holder.binding.ticket3Checkbox.hide()
            }

            holder.bindTicket(
                holder.binding.ticket3Status,
                ticket3,
                buttonTicketClick,
            )

            val item = completedList?.firstOrNull()

            holder.binding.ticket3Progress.max = item?.second ?: 0

            val itemProgress = if (userLevelProgress.level < data.levelId &&
                item?.first ?: 0 <= (item?.second ?: 0)
            ) {
                item?.first ?: 0
            } else {
                item?.second ?: 0
            }
            holder.binding.ticket3Progress.progress = itemProgress
            holder.binding.ticket3Counter.text =
                "${itemProgress}/${item?.second ?: 0}"
        }

        // Both buttons get new listener objects on every bind, replacing any listener left from an
        // earlier item in a recycled row.
        holder.binding.ticketButton.setOnClickListener(
            ButtonClickListener(
                buttonTicketClick,
                4,
            )
        )

        holder.binding.levelButton.setOnClickListener(
            LevelsClickListener(scrollToLevelGirl, 3)
        )
        // The same XP value appears in three views, so all three must be updated together.
        holder.binding.xpText.text = data.xp.toString() + " " + "XP"
        holder.binding.xpBadge.text = data.xp.toString() + " " + "XP"
        holder.binding.xpSummary.text = data.xp.toString() + " " + "XP"
        holder.binding.rubyText.text = holder.binding.rootView.context.getString(
            R.string.level_ruby,
            data.rubies.toString()
        )
        // The bonus shows twice the level's rubies, with a leading space: 15 rubies are formatted
        // as "30" through line_one.
        holder.binding.rubyBonus.text = " " + holder.binding.rootView.context.getString(
            R.string.line_one,
            (data.rubies * 2).toString()
        )
    }
}
