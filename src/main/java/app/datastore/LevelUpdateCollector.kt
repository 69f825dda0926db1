/*
 * Routes each emitted value to a screen chosen by kind. Kind 7 takes a Boolean to lock
 * NewMainFragment controls, kind 8 takes rubies purchase events, and every other kind casts the
 * value to UserLevelModel and passes it to onUserLevel. That method updates one screen per kind.
 * Its fallback toolbar path updates the level label, pulse and progress bar. It also shows a
 * level-up dialog when the level rose above the one stored from the previous emission. Target and
 * kind must be created as a matching pair, because a mismatch fails at the cast.
 */
package app.datastore

import analytics.AnalyticsLogger
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharactersListForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.LevelModel
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.GiftsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import com.tordavan.chatgirlfriend.presentation.utils.hideKeyboard
import app.core.RemoteConfig
import app.ui.levels.LevelsLazyProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dialogs.RubiesDialogs
import app.listeners.ScrollToLevelAction
import app.rubies.ChoiceHolder
import app.rubies.PurchaseFailed
import ui2.ActivityOwner
import kotlinx.coroutines.flow.FlowCollector
import ui.levels.LevelListAdapter
import app.events.FeedbackTicketAction
import app.dialog.CallbackClickListener
import app.dialog.DismissClickListener
import app.dispatch.DispatchHelper
import ui.toolbar.ToolbarSideEffectLambda
import androidx.navigation.fragment.findNavController

/**
 * target has no fixed type and is cast inside each branch, so kind alone decides which fragment or
 * activity type it must be.
 */
class LevelUpdateCollector(
    val target: Any,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // These kinds take the same path as the else branch, so kinds 0 and 2 also reach
            // onUserLevel.
            3, 4, 5, 6, 9 -> onUserLevel(value as UserLevelModel)
            7 -> {
                // true disables the three controls and stops the pulse; false re-enables them and
                // restarts the toolbar child's pulse animation.
                val booleanValue = value as Boolean
                val fragment = target as NewMainFragment
                val binding = fragment.binding
                binding.firstButton.isEnabled = !booleanValue
                binding.secondButton.isEnabled = !booleanValue
                binding.ivDailyBonus.isEnabled = !booleanValue
                if (booleanValue) {
                    fragment.stopPulseAnimation()
                } else {
                    // If the toolbar child fragment, its view or the Lottie view is absent, the
                    // null-aware calls skip playAnimation without error.
                    val bottomNavFragment = fragment.childFragmentManager.findFragmentById(R.id.toolbar)
                    val pulseAnim = bottomNavFragment?.view?.findViewById<LottieAnimationView>(R.id.pulse_lottie)
                    pulseAnim?.playAnimation()
                }
            }
            8 -> {
                val event = value
                val fragment = target as RubiesFragment
                // Events other than PurchaseFailed and ChoiceHolder fall through with no effect.
                when (event) {
                    PurchaseFailed -> {
                        AnalyticsLogger.showMessage(
                            fragment.requireContext(), fragment.getString(R.string.label_something_went_wrong),
                            fragment.binding.root
                        )
                    }
                    is ChoiceHolder -> {
                        // The amount comes from the product id; the in-progress flag is cleared
                        // before the dialog is shown.
                        val rubiesCount = event.count
                        val sum = rubiesCount.toLong()
                        AnalyticsLogger.setPurchaseInProgress(false)
                        // The lambda passes control to the activity's back-press dispatcher
                        // whenever RubiesDialogs invokes it.
                        RubiesDialogs.showRubiesDialog(
                            fragment.requireActivity(),
                            sum.toInt(),
                            { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
                        )
                    }
                }
            }
            else -> onUserLevel(value as UserLevelModel)
        }
    }

    /**
     * Kinds 4, 5 and 9 each copy userLevel.rubies into a different field on their target. Kinds 3
     * and 6 use the whole model.
     */
    fun onUserLevel(userLevel: UserLevelModel) {
        when (kind) {
            3 -> {
                (target as ActivityOwner<*>).setupXPUI(userLevel)
            }
            4 -> {
                (target as ChatFragment).unreadCount = userLevel.rubies
            }
            5 -> {
                (target as GiftsFragment).rubies = userLevel.rubies
            }
            6 -> {
                // The level is stored on the fragment first because the adapter and the checks
                // below read levelsFragment.userLevel, not the parameter.
                val levelsFragment = target as LevelsFragment
                levelsFragment.userLevel = userLevel
                val allLevels = LevelConfigs.levels

                val levelsAdapter =
                    LevelListAdapter(
                        levelsFragment.userLevel,
                        FeedbackTicketAction(levelsFragment, 2)::invoke,
                        LevelsLazyProvider(levelsFragment, 1)
                    )

                val sortedLevels = allLevels
                // Splitting at level - 1 and joining the two parts keeps the original order; with
                // level 3 and ten levels, subList(0, 2) + subList(2, 10) gives all ten entries in
                // place. When level - 1 is not strictly between 0 and the size, the list is used
                // as is.
                val currentUserLevelIndex =
                    if (levelsFragment.userLevel.level - 1 > 0
                        && levelsFragment.userLevel.level - 1 < sortedLevels.size
                    ) {
                        sortedLevels.subList(
                            0, levelsFragment.userLevel.level - 1
                        ) + sortedLevels.subList(
                            levelsFragment.userLevel.level - 1,
                            sortedLevels.size
                        )
                    } else sortedLevels

                // Copied into a new ArrayList so the extra entry below can be inserted without
                // changing LevelConfigs.levels.
                val resultList: MutableList<LevelModel> = ArrayList(currentUserLevelIndex)
                // Past the last configured level (for example level 11 with ten levels), a
                // FINAL_LEVEL entry with no tickets is put at index 0.
                if (levelsFragment.userLevel.level > allLevels.size) {
                    resultList.add(
                        0, LevelModel(
                            levelName = "FINAL_LEVEL",
                            tickets = arrayListOf()
                        )
                    )
                }
                levelsAdapter.submitList(resultList)

                levelsFragment.binding.levelList.adapter = levelsAdapter
            }
            9 -> {
                val specialCharacterFragment = target as SpecialCharacterFragment
                specialCharacterFragment.pageIndex = userLevel.rubies
            }
            else -> {
                // Reached by kind 0, the kind FlowCollectTask uses, and by any kind not handled
                // above.
                val toolbarFragment = target as ToolbarNestedFragment
                val binding = toolbarFragment.binding

                toolbarFragment.currentLevel = userLevel.rubies
                binding.levelText.text = toolbarFragment.requireContext().resources
                    .getString(R.string.label_level, "${userLevel.level}")

                // The pulse stays allowed only when the level screen has not been visited, the
                // flag resolves to true, and the current destination is newMainFragment. Otherwise
                // it is hidden below.
                var shouldShowPulse = false
                if (!PreferencesBase.sharedPreferences.getBoolean(
                        "VISIT_LEVEL_SCREEN_KEY",
                        false
                    )
                ) {
                    // Falls back to the bundled default when the value is not remote or the config is unavailable
                    val needToShowPulse = try {
                        val configValue = FirebaseRemoteConfig.getInstance().getValue("SHOW_LEVEL_PULSE_ANIM")
                        if (configValue.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                            configValue.asBoolean()
                        } else {
                            // The bundled value must exist and be a Boolean, or this cast throws.
                            RemoteConfig.configValues["SHOW_LEVEL_PULSE_ANIM"] as Boolean
                        }
                    } catch (e: IllegalStateException) {
                        RemoteConfig.configValues["SHOW_LEVEL_PULSE_ANIM"] as Boolean
                    }
                    shouldShowPulse = needToShowPulse &&
                            toolbarFragment.findNavController().currentDestination?.id == R.id.newMainFragment
                }

                // This only ever hides the animation; when shouldShowPulse is true the view's
                // current state is left untouched.
                if (!shouldShowPulse) {
                    binding.pulseAnimation.apply {
                        visibility = View.GONE
                        cancelAnimation()
                    }
                }

                // Progress is the entry count minus one: three entries give 2, an empty list gives
                // -1.
                val progress = userLevel.progress.size - 1

                binding.progressBar.progress = progress
                // pendingIndex is null until the first emission finishes, so the first value only
                // records the level. Only a later, higher level opens the dialog.
                if (toolbarFragment.pendingIndex != null
                    && toolbarFragment.pendingIndex!! < userLevel.level
                ) {
                    val activity = toolbarFragment.requireActivity()
                    hideKeyboard(
                        activity,
                        toolbarFragment.binding.root
                    )
                    val levelNumber = userLevel.level
                    // Index level - 2 reads the entry of the level just completed, so reaching
                    // level 3 reads index 1. An active subscription doubles that reward.
                    val rubiesForLevel = if (toolbarFragment.viewModel.caltaLiaUseCase.hasActiveSubscription()) {
                        LevelConfigs.levels[(levelNumber - 2)].rubies * 2
                    } else {
                        LevelConfigs.levels[(levelNumber - 2)].rubies
                    }
                    val checkAwardsPhotos = ToolbarSideEffectLambda(toolbarFragment, 2)
                    val checkNewCharacter = ScrollToLevelAction(0, toolbarFragment, userLevel)
                    val itemView =
                        activity.layoutInflater.inflate(R.layout.dialog_level_up, null)

                    val alertDialog =
                        AlertDialog.Builder(
                            activity,
                            R.style.myFullscreenAlertDialogDarkStatusBarStyle
                        )
                            .setView(itemView)
                            .create()
                    // With cancelable false, back presses and outside taps do not close the
                    // dialog, so closing rests on the button listeners.
                    alertDialog.setCancelable(false)
                    // The non-null assertions throw if dialog_level_up lacks any of these ids.
                    val btnOk: AppCompatButton = itemView.findViewById<AppCompatButton>(R.id.btn_ok)!!
                    val btnPhotoCheck: AppCompatButton =
                        itemView.findViewById<AppCompatButton>(R.id.photo_check_button)!!
                    val btnNewCharacterCheck: AppCompatButton =
                        itemView.findViewById<AppCompatButton>(R.id.character_check_button)!!

                    val tvLevel: TextView = itemView.findViewById<TextView>(R.id.tvLevel)!!
                    val tvRubies: TextView = itemView.findViewById<TextView>(R.id.tvRuby)!!
                    val tvNewCharacter: TextView = itemView.findViewById<TextView>(R.id.tvNewCharacter)!!
                    val charactersString: String =
                        DispatchHelper.charactersForCreation
                    // A null parse result or null freeCharacters skips the lookup, leaving
                    // characterRarity empty.
                    val charactersListForCreatingResponse =
                        Gson().fromJson(
                            charactersString,
                            CharactersListForCreatingResponse::class.java
                        )
                    var characterRarity = ""

                    charactersListForCreatingResponse?.freeCharacters?.let {
                        // The first free character whose level equals the new level supplies the
                        // rarity; a null rarity also yields an empty string.
                        it.find { it.level == levelNumber }?.let {
                            characterRarity = it.rarity ?: ""
                        }
                    }

                    // Only levels 4 to 7 reveal the new-character text and button; other levels
                    // keep whatever visibility the layout gives them.
                    if (levelNumber == 4 || levelNumber == 5 || levelNumber == 6 || levelNumber == 7) {
                        tvNewCharacter.visibility = View.VISIBLE
                        btnNewCharacterCheck.visibility = View.VISIBLE
                        tvNewCharacter.text =
                            activity.resources.getString(
                                R.string.label_n_character,
                                characterRarity
                            )
                    }

                    // Each check button gets a CallbackClickListener built from its action, the
                    // dialog and a distinct number.
                    btnPhotoCheck.setOnClickListener(
                        CallbackClickListener({ checkAwardsPhotos.invoke() }, alertDialog, 2)
                    )
                    btnNewCharacterCheck.setOnClickListener(
                        CallbackClickListener({ checkNewCharacter.invoke() }, alertDialog, 3)
                    )
                    tvLevel.text = activity.getString(R.string.label_level, levelNumber.toString())
                    val rubiesText =
                        activity.resources.getString(
                            R.string.label_n_rubies,
                            rubiesForLevel.toString()
                        )
                    // Drops the formatted string's last character, so a five-character string
                    // becomes four. maxOf stops an empty string from producing a negative end
                    // index.
                    tvRubies.text = rubiesText.substring(0, maxOf(0, rubiesText.length - 1))
                    btnOk.setOnClickListener(DismissClickListener(alertDialog, 2))

                    alertDialog.show()
                    // Runs after show(). window?. skips the background change if the dialog has no
                    // window.
                    alertDialog.window?.setBackgroundDrawableResource(R.color.black_70)
                }

                userLevel.progress.size
                // Stored on every toolbar emission, shown dialog or not, so the next emission
                // compares against this level.
                toolbarFragment.pendingIndex = userLevel.level
            }
        }
    }
}
