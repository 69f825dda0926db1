/*
 * Checks the user's progress against the configured goals of the current level, and for each goal
 * met logs an analytics event and launches a level update. unlockFlow replays the latest
 * UserLevelModel to new collectors and gets its first value at construction. checkUnlocks reads
 * the level's LevelConfigs entry and tests bikini gallery, created chat, daily bonus and collected
 * photo counts. Every hit goes through runIfMet, so one call can log several events and start
 * several updater runs.
 */
package app.progress

import analytics.getAnalytics
import android.os.Bundle
import analytics.AnalyticsLogger
import app.response.CaltaLiaPurchaseRepository
import app.response.CoinsRepository
import app.response.UserLevelRepository
import app.scope.Logger2
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LevelUnlockManager(
    val remoteUserDataRepository: CoinsRepository,
    private val caltaLiaPurchaseRepository: CaltaLiaPurchaseRepository
) : UserLevelRepository {
    /**
     * With replay = 1, a collector that subscribes after the init emission still receives the
     * current level.
     */
    override val unlockFlow = MutableSharedFlow<UserLevelModel>(
        replay = 1
    )

    init {
        val preferences = PreferencesBase.sharedPreferences
        unlockFlow.tryEmit(AnalyticsLogger.getUserLevel())
    }

    override fun runIfMet(
        conditionMet: Boolean,
        action: () -> Unit
    ) {
        // The action runs synchronously on the caller first, and the updater is launched only
        // afterwards on Logger2.scope(). So the event is logged before progress changes, and the
        // method returns without waiting for the update.
        if (conditionMet) {
            action()
            Logger2.scope()
                .launch {
                    // The met goal moves the level's progress on; the third one levels up and adds the reward.
                    UserLevelUpdater(this@LevelUnlockManager).run()
                }
        }
    }

    suspend fun checkUnlocks(currentLevel: UserLevelModel) {
        // Suspends for 100 ms before reading the level config.
        delay(100)

        // Levels are 1-based against a 0-based list: level 1 reads index 0, and a level past the
        // list size skips every check. Level 0 or below would throw on the index.
        if (currentLevel.level <= LevelConfigs.levels.size) {
            val level = LevelConfigs.levels[currentLevel.level - 1]
            level.openBikiniCounter?.let { bikiniCount ->
                if (currentLevel.currentBikiniGallery.size >= bikiniCount) {
                    // Tickets with more than one progress step need several conditions at once
                    if (level.tickets.any { ticketModel ->
                            (ticketModel.progressList?.size ?: 0) > 1
                        }
                    ) {
                        // Only the first ticket with more than one progress step is examined. If
                        // it doesn't list both NEW_CHARACTER and OPEN_BIKINI, no bikini event
                        // fires at all.
                        val multipleBikiniTicket =
                            level.tickets.firstOrNull { ticketModel ->
                                (ticketModel.progressList?.size
                                    ?: 0) > 1
                            }
                        if (multipleBikiniTicket?.progressList?.contains(
                                TicketType.NEW_CHARACTER
                            ) == true && multipleBikiniTicket.progressList?.contains(
                                TicketType.OPEN_BIKINI
                            ) == true
                        ) {
                            // The outer check already ensures the gallery half, so the chat count
                            // decides. With createChatCounter 2 and one created chat nothing
                            // happens, and a null counter counts as 0 and always passes.
                            runIfMet(
                                currentLevel.currentCreatedChat
                                        >= (level.createChatCounter ?: 0)
                                        && currentLevel.currentBikiniGallery.size >= bikiniCount
                            ) {
                                // Event names use the next level: at level 2 this logs
                                // ac_3_multiple_open_bikini.
                                val eventName = "ac_${currentLevel.level + 1}_multiple_open_bikini"
                                getAnalytics().logEvent(eventName, Bundle().apply {
                                    putInt("item", 1)
                                })
                            }
                        }
                    } else {
                        // This uses == rather than >=, so with a goal of 3 it fires at exactly 3
                        // images and not at 4.
                        runIfMet(
                            currentLevel.currentBikiniGallery.size == bikiniCount
                        ) {
                            val eventName = "ac_${currentLevel.level + 1}_open_bikini"
                            getAnalytics().logEvent(eventName, Bundle().apply {
                                putInt("item", 1)
                            })
                        }
                    }
                }
            }
            level.collectedDailyBonus?.let { bonus ->
                if (currentLevel.collectedDailyBonus >= bonus) {
                    // This fires on every checkUnlocks call while the count stays at or above the
                    // goal, not just the first time. The two photo checks below behave the same
                    // way.
                    runIfMet(
                        true
                    ) {
                        val eventName = "ac_${currentLevel.level + 1}_collect_daily_bonus"
                        getAnalytics().logEvent(eventName, Bundle().apply {
                            putInt("item", 1)
                        })
                    }
                }
            }
            level.collectedAwardsPhoto?.let { awardImage ->
                if (currentLevel.collectedAwardsPhotoSet.size >= awardImage) {
                    runIfMet(
                        true
                    ) {
                        val eventName = "ac_${currentLevel.level + 1}_collect_awards_photo"
                        getAnalytics().logEvent(eventName, Bundle().apply {
                            putInt("item", 1)
                        })
                    }
                }
            }
            level.collectedOpenTomorrowPhoto?.let { tomorrowImage ->
                if (currentLevel.collectedOpenTomorrowPhotoSet.size >= tomorrowImage) {
                    runIfMet(
                        true
                    ) {
                        val eventName = "ac_${currentLevel.level + 1}_collect_open_tomorrow"
                        getAnalytics().logEvent(eventName, Bundle().apply {
                            putInt("item", 1)
                        })
                    }
                }
            }
        }
    }
}
