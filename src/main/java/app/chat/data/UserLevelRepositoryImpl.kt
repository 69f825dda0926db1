/*
 * Keeps a user's level progress counters (created chats, sent messages, daily bonuses, collected
 * photos, sent gifts, rubies) and publishes each change. Each handler copies the model read
 * through levelState.current, saves the copy with AppPreferences and emits it on levelState. Most
 * handlers then compare the new counter with the target in the LevelConfig entry for the current
 * level, and launch isProgressUpdate in MainScope when that target is reached. LevelConfig.levels
 * is indexed by level minus one, so a level of its size plus one counts as past the last entry.
 */
package app.chat.data

import app.chat.ChatView
import app.chat.UserSession
import app.config.current
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs as LevelConfig
import app.util.UiUtils
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class UserLevelRepositoryImpl(
    private val remoteUserDataRepository: UserSession
) : ChatView {

    /**
     * The shared flow has no replay and a two-slot buffer that drops the oldest value when full,
     * so tryEmit never suspends and always succeeds. It is seeded with the stored level when the
     * object is built.
     */
    internal val levelState = kotlinx.coroutines.flow.MutableSharedFlow<UserLevelModel>(
        replay = 0, extraBufferCapacity = 2, onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
    ).apply {
        tryEmit(AppPreferences.getUserLevel())
    }

    override fun showLoading() {
        // With five configured levels, for example, a level of 6 means the user is past the last
        // level, so no counter changes.
        if (levelState.current?.level == LevelConfig.levels.size + 1) return
        val currentLevel = levelState.current ?: return

        val resultData = currentLevel.copy(
            currentCreatedChat = currentLevel.currentCreatedChat + 1
        ).also {
            AppPreferences.saveUserLevel(it)
        }
        levelState.tryEmit(resultData)
        // The saved model's level is checked again before indexing, since LevelConfig.levels[level
        // - 1] would be out of range above the last level.
        if (resultData.level > LevelConfig.levels.size) return
        val levels = LevelConfig.levels[(levelState.current?.level ?: 1) - 1]
        // If a ticket at this level tracks more than one progress type, progress fires only when
        // the first such ticket combines NEW_CHARACTER and OPEN_BIKINI and both the chat count and
        // the bikini gallery size have reached their targets. Missing values count as zero.
        if (levels.tickets.any { (it.progressList?.size ?: 0) > 1 }) {
            val firstTicket = levels.tickets.firstOrNull { (it.progressList?.size ?: 0) > 1 }
            if ((firstTicket?.progressList?.contains(TicketType.NEW_CHARACTER) == true) && (firstTicket.progressList?.contains(
                    TicketType.OPEN_BIKINI) == true)) {
                val isDefaultFilledFirstTicket =
                    (levelState.current?.currentCreatedChat ?: 0) >= (levels.createChatCounter
                        ?: 0) && (levelState.current?.currentBikiniGallery?.size
                        ?: 0) >= (levels.openBikiniCounter ?: 0)
                if (isDefaultFilledFirstTicket) {
                    MainScope().launch { isProgressUpdate() }
                }
            }
        } else {
            // Equality rather than >= makes the update fire once, on the exact increment that
            // reaches createChatCounter.
            if (levelState.current?.currentCreatedChat == LevelConfig.levels[(levelState.current?.level
                    ?: 1) - 1].createChatCounter) {
                MainScope().launch { isProgressUpdate() }
            }
        }
    }

    override fun hideLoading() {
        if (levelState.current?.level == LevelConfig.levels.size + 1) return
        // If there is no current model, the increment is skipped. The target check below still
        // runs on whatever current returns.
        levelState.current?.copy(currentSendMessages = (levelState.current?.currentSendMessages
            ?: 0) + 1)?.let {
            AppPreferences.saveUserLevel(it)
            levelState.tryEmit(it)
        }
        // At level 2 with a sendMessageCounter of 10, for example, the tenth message launches
        // isProgressUpdate. Levels above the configured count are excluded before indexing.
        if ((levelState.current?.level
                ?: 0) <= LevelConfig.levels.size && levelState.current?.currentSendMessages == LevelConfig.levels[(levelState.current?.level
                ?: 1) - 1].sendMessageCounter) {
            MainScope().launch { isProgressUpdate() }
        }
    }

    /**
     * Callers get the same mutable flow, not a read-only view, so they can also emit into it.
     */
    override fun getUiState(): MutableSharedFlow<UserLevelModel> {
        return levelState
    }

    override fun onBackPressed() {
        if (levelState.current?.level == LevelConfig.levels.size + 1) return
        levelState.current?.copy(
            collectedDailyBonus = (levelState.current?.collectedDailyBonus ?: 0) + 1
        )?.also {
            AppPreferences.saveUserLevel(it)
            levelState.tryEmit(it)
            // Because also's lambda is inline, this return exits onBackPressed itself.
            if (it.level > LevelConfig.levels.size) return
            if (levelState.current?.collectedDailyBonus == LevelConfig.levels[(levelState.current?.level
                    ?: 1) - 1].collectedDailyBonus) {
                MainScope().launch { isProgressUpdate() }
            }
        }
    }

    /**
     * apply adds the key to the set held by the current model before the copy, so the old and new
     * models share that set. Adding a key already present leaves the size unchanged, so a repeated
     * photo does not advance progress.
     */
    override fun showError(collectedPhoto: String) {
        levelState.current?.copy(
            collectedAwardsPhotoSet = (levelState.current?.collectedAwardsPhotoSet
                ?: mutableSetOf()).apply {
                add(collectedPhoto)
            }).also {
            if (it != null) {
                AppPreferences.saveUserLevel(it)
                levelState.tryEmit(it)
                if (it.level > LevelConfig.levels.size) return
                if (levelState.current?.collectedAwardsPhotoSet?.size == LevelConfig.levels[(levelState.current?.level
                        ?: 1) - 1].collectedAwardsPhoto) {
                    MainScope().launch { isProgressUpdate() }
                }
            }
        }
    }

    override fun showDialog(relationsIndex: Int, statusType: String, imageKey: String) {
        // This work is posted to the main dispatcher, the same thread as the other counter
        // updates. isProgressUpdate is also launched in MainScope.
        CoroutineScope(Dispatchers.Main).launch {
            val userSession = levelState.current
            // getOrDefault does not store its default, so the lists and sets built here are put
            // back into the maps below, which are changed in place through apply.
            val userSentGifts = userSession?.sentGifts?.getOrDefault(imageKey, mutableListOf())
            userSentGifts?.add(statusType)
            val userPermanentSentGiftsByGirlId =
                userSession?.permanentSentGiftsByGirlId?.getOrDefault(statusType, mutableSetOf())
            userPermanentSentGiftsByGirlId?.add(relationsIndex)
            userSession?.copy(
                sentGifts = userSession.sentGifts.apply {
                    // Past the last level the gift list is not stored, but
                    // permanentSentGiftsByGirlId is still updated.
                    if (levelState.current?.level != LevelConfig.levels.size + 1) {
                        put(imageKey, userSentGifts ?: mutableListOf())
                    }
                },
                permanentSentGiftsByGirlId = userSession.permanentSentGiftsByGirlId.apply {
                    put(statusType, userPermanentSentGiftsByGirlId ?: mutableSetOf())
                },
            )?.also {
                AppPreferences.saveUserLevel(it)
                levelState.tryEmit(it)
                if (it.level > LevelConfig.levels.size) return@launch
                val levels = LevelConfig.levels[(levelState.current?.level ?: 1) - 1]
                for (ticket in levels.tickets) {
                    // Only tickets that track SENT_GIFTS and whose third gift field equals
                    // statusType, "any" or "all" are checked. A ticket counts as complete when the
                    // pair from countSentGifts has two equal values.
                    if (ticket.progressList?.contains(TicketType.SENT_GIFTS) == true && (ticket.sentGifts?.third == statusType || ticket.sentGifts?.third == "any" || ticket.sentGifts?.third == "all")) {
                        val pairGiftsLevel = UiUtils.countSentGifts(it, ticket)
                        // For LEVEL_6 tickets, isAll6LevelGiftSent is set the first time the pair
                        // matches. Once the flag is set the ticket is skipped, so later gifts do
                        // not trigger the update again.
                        if (ticket.sentGifts!!.second == SentGiftsCharacterType.LEVEL_6) {
                            if (pairGiftsLevel.first == pairGiftsLevel.second) {
                                if (!it.isAll6LevelGiftSent) {
                                    AppPreferences.saveUserLevel(it.copy(isAll6LevelGiftSent = true))
                                    levelState.tryEmit(it.copy(isAll6LevelGiftSent = true))
                                } else {
                                    continue
                                }
                            } else {
                                continue
                            }
                        } else {
                            if (pairGiftsLevel.first != pairGiftsLevel.second)
                                continue
                        }
                        // Each matching ticket launches its own update, so one gift can trigger
                        // several.
                        MainScope().launch { isProgressUpdate() }
                    }
                }
            }
        }
    }

    /**
     * Uses the same steps as showError, but for collectedOpenTomorrowPhotoSet measured against
     * collectedOpenTomorrowPhoto. A repeated key leaves the size unchanged.
     */
    override fun navigateTo(collectedPhoto: String) {
        levelState.current?.copy(
            collectedOpenTomorrowPhotoSet = (levelState.current?.collectedOpenTomorrowPhotoSet
                ?: mutableSetOf()).apply {
                add(collectedPhoto)
            }).also {
            if (it != null) {
                AppPreferences.saveUserLevel(it)
                levelState.tryEmit(it)
                if (it.level > LevelConfig.levels.size) return
                if (levelState.current?.collectedOpenTomorrowPhotoSet?.size == LevelConfig.levels[(levelState.current?.level
                        ?: 1) - 1].collectedOpenTomorrowPhoto) {
                    MainScope().launch { isProgressUpdate() }
                }
            }
        }
    }

    override fun showProgress(amount: Int) {
        // Rubies are clamped at zero: with 3 rubies and an amount of 5 the result is 0, not -2. No
        // level target is checked here.
        var ruby = (levelState.current?.rubies ?: 0) - amount
        if (ruby < 0) ruby = 0
        levelState.current?.copy(
            rubies = ruby
        )?.also {
            AppPreferences.saveUserLevel(it)
            levelState.tryEmit(it)
        }
    }
}
