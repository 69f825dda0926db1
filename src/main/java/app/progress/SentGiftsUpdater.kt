/*
 * Records a sent gift in the current level model and reacts to any level ticket it advances. The
 * gift key goes into the girl's list, and the gift index goes into the set stored under the gift
 * key. The updated copy is saved and emitted on unlockFlow. For the current level, every
 * SENT_GIFTS ticket matching this gift is checked for completion and handed to runIfMet.
 */
package app.progress

import android.util.Log
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs
import com.tordavan.chatgirlfriend.presentation.utils.countSentGifts
import app.core.GirlUtils.collectFirst
import analytics.AnalyticsLogger

class SentGiftsUpdater(
    val viewModel: LevelUnlockManager,
    val girlId: String,
    val giftKey: String,
    val giftIndex: Int,
) {
    suspend fun run() {
        val flow = viewModel.unlockFlow
        val levelModel = flow.collectFirst()
        // getOrDefault hands back the stored list itself, so the add below changes the model in
        // place. A missing girlId gets a fresh list that is not stored.
        val sentGifts = levelModel?.sentGifts?.getOrDefault(girlId, mutableListOf())
        sentGifts?.add(giftKey)

        // This works the same way as the list above. A new set only reaches the model through the
        // assignment further down.
        val gitsSet = levelModel?.permanentSentGiftsByGirlId?.getOrDefault(giftKey, mutableSetOf())
        gitsSet?.add(giftIndex)

        levelModel?.let {
            val newSentGifts = it.sentGifts
            // The flag is false only when the level equals levels.size + 1. In that case a fresh
            // list for a new girlId is not written back.
            val isLevelGreaterThanLast =  flow.collectFirst()?.level != LevelConfigs.levels.size+1
            if (isLevelGreaterThanLast) {
                newSentGifts[girlId] = sentGifts ?: mutableListOf()
            }
            val newUnlockFlow = it.permanentSentGiftsByGirlId
            newUnlockFlow[giftKey] = gitsSet ?: mutableSetOf()
            // copy is shallow, so the new model shares the maps that were just mutated.
            val newLevelModel = it.copy(
                sentGifts = newSentGifts,
                permanentSentGiftsByGirlId = newUnlockFlow
            )
            newLevelModel?.let {
                AnalyticsLogger.saveUserLevel(newLevelModel)
                flow.tryEmit(newLevelModel)
                // Levels are 1-based, so the config is read at index level − 1. For example, level
                // 3 reads levels[2].
                if (newLevelModel.level <= LevelConfigs.levels.size) {
                    LevelConfigs.levels[(flow.collectFirst()?.level?.minus(1)) ?: 0].tickets.forEach { ticket ->
                        if (ticket.progressList?.contains(TicketType.SENT_GIFTS) == true) {
                            // A ticket counts this gift when its key matches, or when it accepts
                            // "any" or "all".
                            if (ticket.sentGifts?.second == giftKey  || ticket.sentGifts?.second == "any" || ticket.sentGifts?.second == "all") {
                                val contentProgress = countSentGifts(newLevelModel, ticket)
                                var isLevelCompleted =
                                    if (ticket.sentGifts?.first == SentGiftsCharacterType.LEVEL_6) {
                                        // This is true only the first time progress reaches its
                                        // target. Saving isAll6LevelGiftSent makes later gifts
                                        // yield false. For example, progress (4,4) with the flag
                                        // unset gives true once.
                                        val allGiftsSentFor6 = !newLevelModel.isAll6LevelGiftSent && contentProgress.first.toInt() == contentProgress.second.toInt()
                                        if (allGiftsSentFor6) {
                                            AnalyticsLogger.saveUserLevel(
                                                newLevelModel.copy(
                                                    isAll6LevelGiftSent = true
                                                )
                                            )
                                            flow.tryEmit(
                                                newLevelModel.copy(
                                                    isAll6LevelGiftSent = true
                                                )
                                            )
                                        }
                                        allGiftsSentFor6
                                    } else {
                                        contentProgress.first.toInt() == contentProgress.second.toInt()
                                    }
                                // AwardEventLogger of kind 3 names its event with the "_sent_gift"
                                // suffix.
                                viewModel.runIfMet(
                                    isLevelCompleted,
                                    AwardEventLogger(viewModel, 3)
                                )
                            }
                        }
                    }
                }

                Log.d("QQQ", "notifyUserChats: $newLevelModel")
            }

        }

    }
}
