/*
 * Shows the player's current level as a dialog of up to three task tickets, each with a styled
 * description, a progress bar, a ready/needed counter and either a done checkbox or an action
 * button. The level comes from the stored user level, read once when the dialog is built.
 * buildProgressPair turns each ticket's task types into pairs of current count and goal, and
 * onViewCreated uses those pairs to fill the views. Action buttons get their text and click target
 * from bindTicketAction, which calls buttonTicketClick, and that method navigates. onAttach must
 * inject the factory before any view model is read; the shared isDialogShown flag is set on attach
 * and cleared when the view is destroyed, and onResume swaps the premium and get sections
 * according to the ad state.
 */
package com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.PremiumAdsHelper
import dialog.base.BindingDialogFragment
import app.levels.LevelsViewModel as CharacterViewModel
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.LevelModel
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketModel
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import app.core.GirlUtils
import app.config.RemoteConfig
import app.dispatch.DispatchHelper
import com.tordavan.chatgirlfriend.databinding.DialogCurrentTaskBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import main.MainFragmentDirections
import app.newmain.NewMainViewModel
import premium.StartDestinationFrom
import app.format.TextJoiner
import app.text.StringUtils
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs as LevelConfig
import app.util.UiUtils
import app.util.ViewModelFactory
import app.util.hide
import app.util.show2 as show

class CurrentTasksDialog : BindingDialogFragment<DialogCurrentTaskBinding>(BindingInflater()) {

    companion object {
        /**
         * Maps one task type to a pair of the user's current count and the level's goal for it:
         * SEND_MESSAGE with 3 messages sent and a goal of 10 gives 3 to 10. Gallery and photo
         * tasks count the size of the stored collection. Any type without a branch yields null,
         * and callers treat a null pair as 0 of 0.
         */
        fun buildProgressPair(
            type: TicketType,
            model: LevelModel,
            userLevel: UserLevelModel,
            model1: TicketModel
        ): Pair<Int, Int?>? {

            return when (type) {
                TicketType.SEND_MESSAGE -> {
                    userLevel.currentSendMessages to model.sendMessageCounter
                }
                TicketType.OPEN_BIKINI -> {
                    userLevel.currentBikiniGallery.size to model.openBikiniCounter
                }
                TicketType.NEW_CHARACTER -> {
                    userLevel.currentCreatedChat to model.createChatCounter
                }
                TicketType.SENT_GIFTS -> {
                    // Gift counts come from UiUtils using the ticket itself, not only the level
                    // model.
                    UiUtils.countSentGifts(userLevel,model1)
                }
                TicketType.COLLECT_DAILY_BONUS -> {
                    userLevel.collectedDailyBonus to model.collectedDailyBonus
                }

                TicketType.COLLECT_OPEN_TOMORROW -> {
                    userLevel.collectedOpenTomorrowPhotoSet.size to model.collectedOpenTomorrowPhoto
                }

                TicketType.COLLECT_AWARDS_PHOTO -> {
                    userLevel.collectedAwardsPhotoSet.size to model.collectedAwardsPhoto
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Must be injected before the view models below are first read, which is why onAttach injects
     * before anything else.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Both view models are scoped to the activity, so they are shared with other screens of that
     * activity rather than owned by this dialog.
     */
    private val characterViewModel: CharacterViewModel by activityViewModels { viewModelFactory }
    private val premiumViewModel: NewMainViewModel by activityViewModels { viewModelFactory }

    /**
     * requireActivity throws before attachment, so this is only usable from onAttach on.
     */
    private val component by lazy { (requireActivity().application as App).component }

    /**
     * Read once when the dialog object is built. Later changes to the stored level are not seen
     * until a new dialog instance is created.
     */
    private val userLevel = AppPreferences.PreferenceAccessor.getUserLevel()
    /**
     * Maps the 1-based level to its config. With 10 configured levels, level 3 picks index 2, and
     * any level of 10 or more picks the last entry.
     */
    val currentLevel = if (userLevel.level < LevelConfig.levels.size) {
        LevelConfig.levels[userLevel.level - 1]
    } else {
        LevelConfig.levels.last()
    }

    /**
     * Routes a ticket's action to the screen that fulfils it. type1 only matters for SENT_GIFTS,
     * and types without a branch do nothing.
     */
    fun buttonTicketClick(type: TicketType, type1: SentGiftsCharacterType?) {
        when (type) {
            TicketType.SEND_MESSAGE -> {
                // The character lookup runs in a coroutine tied to the dialog's lifecycle, so it
                // is dropped if the dialog goes away first. With no stored last detail id, the
                // default girl is opened.
                lifecycleScope.launch {
                    val lastId = AppPreferences.preferences.getInt(
                        "LAST_OPENED_DETAIL_CHARACTER_ID", GirlUtils.defaultGirl.id
                    )

                    val girlItem = characterViewModel.getCharactersUseCase.getCharacterById(lastId)
                    navigationMain(
                        MainFragmentDirections.actionMainFragmentToCharacterDetailsFragment(
                            girlItem, openBikini = false, shouldShowAdPhoto = false, shouldShowDialog = false
                        )
                    )
                }
            }

            TicketType.NEW_CHARACTER -> {
                // Opens the character-creation graph with no arguments; the gift fallback below
                // opens the same graph with a scroll target.
                findNavController().navigate(R.id.create_girl_bot_navigation)
            }

            TicketType.SENT_GIFTS -> {
                lifecycleScope.launch {
                    // RARE looks up level 4 characters, EPIC levels 5 and 6, LEVEL_6 level 6 only,
                    // and ANY the last chat character. A null type1 gives null.
                    var girlModel = when (type1) {
                        SentGiftsCharacterType.RARE -> characterViewModel.getCharactersUseCase.getCharactersByLevels(listOf("4"))
                        SentGiftsCharacterType.EPIC -> characterViewModel.getCharactersUseCase.getCharactersByLevels(listOf("5", "6"))
                        SentGiftsCharacterType.LEVEL_6 -> characterViewModel.getCharactersUseCase.getCharactersByLevels(listOf("6"))
                        SentGiftsCharacterType.ANY -> {
                            characterViewModel.getCharactersUseCase.getCharacterById(
                                AppPreferences.preferences.getInt(
                                    "LAST_OPENED_CHAT_CHARACTER_ID",
                                    GirlUtils.defaultGirl.id
                                )
                            )
                        }

                        else -> null
                    }
                    if (girlModel != null) {
                        navigationMain(
                            MainFragmentDirections.actionMainFragmentToCharacterDetailsFragment(
                                girlModel, openBikini = false, shouldShowAdPhoto = false, shouldShowDialog = false
                            )
                        )
                    } else {
                        // When no character is found, the creation flow opens scrolled to a level.
                        // EPIC and LEVEL_6 both scroll to 6, while ANY or a null type1 pass no
                        // level.
                        val bundle = Bundle()
                        bundle.putBoolean("scrollToLevel",true)
                        when (type1) {
                            SentGiftsCharacterType.RARE -> bundle.putString("level", "4")
                            SentGiftsCharacterType.EPIC -> bundle.putString("level", "6")
                            SentGiftsCharacterType.LEVEL_6 -> bundle.putString("level", "6")
                            else -> {}
                        }

                        // The bundle goes to the creation graph's start destination as its
                        // arguments.
                        findNavController().navigate(R.id.create_girl_bot_navigation,bundle)
                    }
                }
            }

            TicketType.COLLECT_DAILY_BONUS -> {
                // The remote config value picks which of the two bonus screens opens. Both get the
                // same arguments: once today's bonus was received, it opens to look only.
                val isJustOpen = DispatchHelper.isDailyBonusReceivedToday()
                if (RemoteConfig.RemoteConfigReader.dailyBonusType == 1L){
                    navigationMain(
                        MainFragmentDirections.actionMainFragmentToBonusFragment(4, isJustOpen)
                    )
                } else {
                    navigationMain(
                        MainFragmentDirections.actionMainFragmentToDailyBonusFragment(4, isJustOpen)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Gives a ticket's button its text and click target from the first matching type in this fixed
     * order, not the order in progressList. A ticket with a null or unmatched progressList leaves
     * the button unchanged.
     */
    fun TextView.bindTicketAction(model: TicketModel) {
        when {
            model.progressList?.contains(TicketType.SEND_MESSAGE) == true -> {
                this.text = binding.root.resources.getString(R.string.tickets_text_send_message)
                this.setOnClickListener {
                    buttonTicketClick(TicketType.SEND_MESSAGE,null)
                }
            }
            model.progressList?.contains(TicketType.NEW_CHARACTER) == true -> {
                this.text = binding.root.resources.getString(R.string.tickets_text_new_gf)
                this.setOnClickListener {
                    buttonTicketClick(TicketType.NEW_CHARACTER,null)
                }
            }
            // Open-bikini, award-photo and open-tomorrow tickets hide the button even after
            // onViewCreated has shown it, because this runs after that choice. Their listeners
            // still lead to the message or bonus flows.
            model.progressList?.contains(TicketType.OPEN_BIKINI) == true -> {
                this.visibility = View.GONE
                this.text = binding.root.resources.getString(R.string.tickets_text_open_bikini)
                this.setOnClickListener {
                    buttonTicketClick(TicketType.SEND_MESSAGE,null)
                }

            }
            model.progressList?.contains(TicketType.COLLECT_AWARDS_PHOTO) == true -> {
                this.visibility = View.GONE
                this.text = binding.root.resources.getString(R.string.tickets_text_collect_rewards_photos)
                this.setOnClickListener {
                    buttonTicketClick(TicketType.SEND_MESSAGE,null)
                }
            }
            // Gift tickets reuse the send-message text and pass the first part of sentGifts as the
            // character group, which is null when sentGifts is null.
            model.progressList?.contains(TicketType.SENT_GIFTS) == true -> {
                this.text = binding.root.resources.getString(R.string.tickets_text_send_message)
                this.setOnClickListener {
                    buttonTicketClick(TicketType.SENT_GIFTS,model.sentGifts?.first)
                }
            }
            // Both bonus ticket types lead to the same daily bonus flow.
            model.progressList?.contains(TicketType.COLLECT_DAILY_BONUS) == true -> {
                this.text = binding.root.resources.getString(R.string.tickets_text_collect_bonus)
                this.setOnClickListener {
                    buttonTicketClick(TicketType.COLLECT_DAILY_BONUS,null)
                }
            }

            model.progressList?.contains(TicketType.COLLECT_OPEN_TOMORROW) == true -> {
                this.visibility = View.GONE
                this.text = binding.root.resources.getString(R.string.tickets_text_collect_bonus)
                this.setOnClickListener {
                    buttonTicketClick(TicketType.COLLECT_DAILY_BONUS,null)
                }
            }
        }
    }

    /**
     * Injection comes before super.onAttach and before premiumViewModel is read, because the
     * activityViewModels delegates are built through viewModelFactory.
     */
    override fun onAttach(context: Context) {
        component.injectCurrentTasksDialog(this)
        super.onAttach(context)

        // Marks a dialog as shown in the activity-wide view model; onDestroyView clears the flag
        // again.
        premiumViewModel.isDialogShown.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        premiumViewModel.isDialogShown.value = false
    }

    /**
     * Rechecked on every resume, so returning from the premium screen updates the sections. When
     * ads can be shown, the subscribe offer replaces the get button; otherwise the reverse.
     */
    override fun onResume() {
        super.onResume()
        if (PremiumAdsHelper.canShowAds()) {
            binding.apply {
                subscribePremiumTextView.visibility = View.VISIBLE
                subscribeSectionPremium.visibility = View.VISIBLE
                getButton.visibility = View.GONE
            }
        } else {
            binding.apply {
                subscribePremiumTextView.visibility = View.GONE
                subscribeSectionPremium.visibility = View.GONE
                getButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(R.color.color_background_def)

        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_background_def)

        // A TextView set to marquee ellipsizing only scrolls while it is selected.
        binding.titleTextView.isSelected = true

        val levelModel = currentLevel

        val title = resources.getString(R.string.level_reward_name, levelModel.levelId.toString())

        binding.levelTextView.text = title

        // The check shows once the user's level has reached this level's id.
        binding.levelCheckedImageView.isVisible = userLevel.level >= levelModel.levelId

        // Only levels 4 to 7 show the new-character type row. Its text is the rare string at 4,
        // the lgbt string at 7 and the classical string otherwise.
        val typeVisible = listOf(4,5,6,7).contains(levelModel.levelId)

        binding.llNewCharacter.isVisible = typeVisible

        val populatedText = when (levelModel.levelId) {
            4 -> binding.root.resources.getString(R.string.current_tasks_rare)
            7 -> binding.root.resources.getString(R.string.current_tasks_lgbt)
            else -> binding.root.resources.getString(R.string.current_tasks_classical)
        }

        binding.newCharacterTypeTextView.text = populatedText

        // Bottom awards are hidden only while viewing level 7 as a user who is not exactly at
        // level 7.
        binding.clBottomAwards.isVisible = !(levelModel.levelId == 7 && userLevel.level != 7)

        // Ticket slots 0, 1 and 2 fill the first, second and third sections. A level with fewer
        // tickets leaves the missing sections as inflated.
        levelModel.tickets.getOrNull(0)?.let { ticketModel ->

            val progressList = ticketModel.progressList?.map { item ->
                buildProgressPair(item,levelModel,userLevel,ticketModel)
            }

            val str = SpannableString(
                StringUtils.combine(
                    ticketModel.ticketName,
                    ticketModel.ticketDescription
                )
            )

            // The colour and bold spans cover characters 0 up to the name's length in the combined
            // text.
            str.setSpan(
                ForegroundColorSpan(
                    binding.root.resources.getColor(
                        R.color.color_tasks_green_yellow,
                        null
                    )
                ), 0, ticketModel.ticketName.length, 0
            )

            str.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                ticketModel.ticketName.length,
                0
            )

            binding.firstTicketTextView.text = str

            val checkBox = binding.checkboxFirstCounter

            val buttonTv = binding.firstBtn

            // Only the first counter of this ticket drives the bar and the counter text.
            val progressBarPair = progressList?.firstOrNull()

            // True when every counter of the ticket has reached its goal
            val whenButtonInvisible = progressList != null && progressList.all {
                (it?.first ?: 0) >= (it?.second ?: 0)
            }

            // A null pair or null goal counts as 0, so it passes. An empty progressList counts as
            // done, while a null one does not. Being at or past the level marks the ticket done
            // regardless.
            if (whenButtonInvisible || userLevel.level >= levelModel.levelId) {
                checkBox.isChecked = true
                checkBox.show()
                buttonTv.hide()
            } else {
                buttonTv.show()
                checkBox.hide()
            }

            // Bound after the show/hide choice, so bindTicketAction can still hide the button for
            // some types.
            buttonTv.bindTicketAction(ticketModel)

            val progressBar = binding.firstProgressBar
            progressBar.max = progressList?.firstOrNull()?.second ?: 0
            // Progress is the current count while the level is unreached and the count is within
            // the goal; otherwise it is the goal. A count of 3 against 5 gives 3, while a count of
            // 7 against 5, or a reached level, gives 5. The counter repeats this rule, showing 3/5
            // or 5/5.
            progressBar.progress = if (userLevel.level < levelModel.levelId && progressBarPair?.first ?: 0 <= progressBarPair?.second ?: 0) {
                progressBarPair?.first ?: 0
            } else {
                progressBarPair?.second ?: 0
            }
            val readyTasks = if(userLevel.level < levelModel.levelId && progressBarPair?.first ?: 0 <= progressBarPair?.second ?: 0) {
                progressBarPair?.first ?: 0
            } else {
                progressBarPair?.second ?: 0
            }
            val neededTasks = progressList?.firstOrNull()?.second ?: 0
            binding.firstCounterTextView.text = "$readyTasks/$neededTasks"
        }

        levelModel.tickets.getOrNull(1)?.let { ticketModel ->

            val progressList = ticketModel.progressList?.map { item ->
                buildProgressPair(item,levelModel,userLevel,ticketModel)
            }

            // The extra counter row shows only when the ticket tracks two or more task types.
            binding.flSecondCounterSecond.isVisible = (progressList?.size ?: 0) > 1

            val ticketDescription2 = ticketModel.ticketDescription2 ?: ""
            val str = SpannableString(
                TextJoiner.join(
                    ticketModel.ticketName,
                    ticketModel.ticketDescription,
                    ticketDescription2
                )
            )

            // The offsets past the name are fixed positions in the joined text. setSpan throws if
            // an end passes the text's length, so the texts must be long enough for them.
            str.setSpan(
                ForegroundColorSpan(
                    binding.root.resources.getColor(
                        R.color.color_tasks_green_yellow,
                        null
                    )
                ), 0, ticketModel.ticketName.length + 4, 0
            )
            // The red span and the second green span apply only when a second description exists.
            // When it is null, an empty string is joined and these spans are skipped.
            if (ticketModel.ticketDescription2 != null) {
                str.setSpan(
                    ForegroundColorSpan(
                        binding.root.resources.getColor(
                            R.color.color_tasks_red,
                            null
                        )
                    ),
                    ticketModel.ticketName.length + 12,
                    ticketModel.ticketName.length + 16,
                    0
                )

                str.setSpan(
                    ForegroundColorSpan(
                        binding.root.resources.getColor(
                            R.color.color_tasks_green_yellow,
                            null
                        )
                    ),
                    ticketModel.ticketName.length + 27,
                    ticketModel.ticketName.length + 30,
                    0
                )
            }



            str.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                ticketModel.ticketName.length,
                0
            )

            binding.secondTicketTextView.text = str

            // Same done rule as the first ticket, written with none: no counter below its goal,
            // with nulls as 0.
            val whenButtonInvisible = progressList != null && progressList.none {
                (it?.first ?: 0) < (it?.second ?: 0)
            }

            val checkBox = binding.checkboxSecondCounter

            val buttonTv = binding.secondBtn

            if (whenButtonInvisible || userLevel.level >= levelModel.levelId) {
                checkBox.isChecked = true
                checkBox.show()
                buttonTv.hide()
            } else {
                buttonTv.show()
                checkBox.hide()
            }

            val progressBarPair = progressList?.firstOrNull()

            val progressBar = binding.secondProgressBar
            progressBar.max = progressBarPair?.second ?: 0

            // Set when the button has been bound to the unfinished first task
            var firstTaskBound = false

            // While the level is unreached, the button targets the first counter if it is below
            // its goal. The copy holds just that type, so bindTicketAction picks it. The return
            // here leaves onViewCreated itself, because let is inline, and everything after it is
            // skipped.
            if (userLevel.level < levelModel.levelId && progressBarPair?.first ?: 0 < progressBarPair?.second ?: 0) {
                buttonTv.bindTicketAction(ticketModel.copy(
                    progressList = listOf(ticketModel.progressList?.firstOrNull() ?: return)
                ))
                firstTaskBound = true
            }

            // A count strictly below the goal shows the count; at or over the goal it shows the
            // goal, so 5 of 5 shows 5 either way.
            progressBar.progress = if (userLevel.level < levelModel.levelId && progressBarPair?.first ?: 0 < progressBarPair?.second ?: 0) {
                progressBarPair?.first ?: 0
            } else {
                progressBarPair?.second ?: 0
            }


            val readyTasks = if(userLevel.level < levelModel.levelId && progressBarPair?.first ?: 0 <= progressBarPair?.second ?: 0) {
                progressBarPair?.first ?: 0
            } else {
                progressBarPair?.second ?: 0
            }
            val neededTasks = progressBarPair?.second ?: 0
            binding.secondCounterTextView.text = "$readyTasks/$neededTasks"

            // The second counter exists only when the ticket has a non-null second pair.
            progressList?.getOrNull(1)?.let { item ->

                val neededTasksSecond = item.second

                val progressBar = binding.secondProgressBarSecond
                progressBar.max = neededTasksSecond ?: 0

                progressBar.progress = if (userLevel.level < levelModel.levelId && item.first < neededTasksSecond ?: 0) {
                    // If the first counter was done, the button moves to this counter while it is
                    // unfinished; otherwise the first counter keeps it. With both counters done,
                    // the button is not bound here.
                    if(firstTaskBound.not()) {
                        buttonTv.bindTicketAction(ticketModel.copy(
                            progressList = listOf(ticketModel.progressList?.getOrNull(1) ?: return)
                        ))
                    }
                    item.first
                } else {
                    neededTasksSecond ?: 0
                }

                val readyTasks = if(userLevel.level < levelModel.levelId && item.first <= neededTasksSecond ?: 0) {
                    item.first
                } else {
                    neededTasksSecond ?: 0
                }

                binding.secondCounterTextViewSecond.text = "${readyTasks}/${neededTasksSecond ?: 0}"

            }
        }

        // The third ticket follows the first ticket's rules, with the done test written as none.
        levelModel.tickets.getOrNull(2)?.let { ticketModel ->

            val progressList = ticketModel.progressList?.map { item ->
                buildProgressPair(item,levelModel,userLevel,ticketModel)
            }

            val str = SpannableString(
                StringUtils.combine(
                    ticketModel.ticketName,
                    ticketModel.ticketDescription
                )
            )

            str.setSpan(
                ForegroundColorSpan(
                    binding.root.resources.getColor(
                        R.color.color_tasks_green_yellow,
                        null
                    )
                ), 0, ticketModel.ticketName.length, 0
            )

            str.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                ticketModel.ticketName.length,
                0
            )

            binding.thirdTicketTextView.text = str

            val whenButtonInvisible = progressList != null && progressList.none {
                (it?.first ?: 0) < (it?.second ?: 0)
            }

            val checkBox = binding.checkboxThirdCounter

            val buttonTv = binding.thirdBtn

            if (whenButtonInvisible || userLevel.level >= levelModel.levelId) {
                checkBox.isChecked = true
                checkBox.show()
                buttonTv.hide()
            } else {
                buttonTv.show()
                checkBox.hide()
            }

            buttonTv.bindTicketAction(ticketModel)

            val progressBarPair = progressList?.firstOrNull()

            val progressBar = binding.thirdProgressBar
            progressBar.max = progressBarPair?.second ?: 0
            progressBar.progress = if (userLevel.level < levelModel.levelId && progressBarPair?.first ?: 0 <= progressBarPair?.second ?: 0) {
                progressBarPair?.first ?: 0
            } else {
                progressBarPair?.second ?: 0
            }

            val readyTasks = if(userLevel.level < levelModel.levelId && progressBarPair?.first ?: 0 <= progressBarPair?.second ?: 0) {
                progressBarPair?.first ?: 0
            } else {
                progressBarPair?.second ?: 0
            }
            val neededTasks = progressBarPair?.second ?: 0
            binding.thirdCounterTextView.text = "$readyTasks/$neededTasks"
        }

        val collectBonusClick = View.OnClickListener {
            // Opens the bonus as the daily bonus ticket does: to receive only on a day not yet received.
            buttonTicketClick(TicketType.COLLECT_DAILY_BONUS, null)
        }

        binding.collectBonusButton.setOnClickListener(collectBonusClick)

        // All three tickets show the same level XP, so 50 gives "50 XP" on each.
        val xp = levelModel.xp

        binding.apply {
            firstXpTextView.text = "$xp XP"
            secondXpTextView.text = "$xp XP"
            thirdXpTextView.text = "$xp XP"

            rubiesTextView.text = binding.root.context.getString(R.string.current_task_get_rubies, levelModel.rubies.toString())
            // The rewarded-video offer shows twice the level's rubies, so 30 rubies gives 60, with
            // a space added before the text.
            watchRvTextView.text = " " + binding.root.context.getString(R.string.watch_rv_earn_coins, (levelModel.rubies * 2).toString())

            // Both premium buttons open the same premium screen and differ only in the start
            // source passed to it.
            val buyBonus = View.OnClickListener {
                navigationMain(
                    MainFragmentDirections.actionMainFragmentToPremiumFragment(StartDestinationFrom.DAILY_BONUS)
                )
            }

            getButton.setOnClickListener(buyBonus)


            val watchRvClick = View.OnClickListener {
                navigationMain(MainFragmentDirections.actionMainFragmentToPremiumFragment(StartDestinationFrom.RUBIES_RV))
            }

            watchRvButton.setOnClickListener(watchRvClick)
        }
    }
}
