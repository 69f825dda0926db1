/*
 * Checks a user's progress against the config for their current level and launches levelUp on
 * MainScope when a target is met. Levels are 1-based: level n reads LevelConfig.levels[n - 1], and
 * a level above the list size checks nothing. The bikini, daily bonus, awards photo and
 * open-tomorrow photo checks run independently, so one call can launch levelUp more than once.
 */
package app.chat.data

import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs as LevelConfig
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun UserLevelRepositoryImpl.updateUserLevelCoroutine(model: UserLevelModel) {
    delay(100L)
    if (model.level <= LevelConfig.levels.size) {
        val currentLevel = LevelConfig.levels[model.level - 1]
        if (currentLevel.openBikiniCounter != null) {
            if (model.currentBikiniGallery.size >= currentLevel.openBikiniCounter) {
                // A ticket with more than one progress entry is a combined goal: it needs both
                // NEW_CHARACTER and OPEN_BIKINI, and the created chat count must also reach
                // createChatCounter, with null counted as 0.
                if (currentLevel.tickets.any { (it.progressList?.size ?: 0) > 1 }) {
                    val ticket = currentLevel.tickets.firstOrNull { (it.progressList?.size ?: 0) > 1 }
                    val subList = ticket?.progressList
                    if (ticket != null && subList?.contains(TicketType.NEW_CHARACTER) == true && subList.contains(TicketType.OPEN_BIKINI)) {
                        if (model.currentCreatedChat >= (currentLevel.createChatCounter ?: 0) && model.currentBikiniGallery.size >= currentLevel.openBikiniCounter) {
                            MainScope().launch { levelUp() }
                        }
                    }
                } else if (model.currentBikiniGallery.size == currentLevel.openBikiniCounter) {
                    MainScope().launch { levelUp() }
                }
            }
        }
        // A null target means the level has no such goal, and the check is skipped.
        if (currentLevel.collectedDailyBonus != null && model.collectedDailyBonus >= currentLevel.collectedDailyBonus) {
            MainScope().launch { levelUp() }
        }
        if (currentLevel.collectedAwardsPhoto != null && model.collectedAwardsPhotoSet.size >= currentLevel.collectedAwardsPhoto) {
            MainScope().launch { levelUp() }
        }
        if (currentLevel.collectedOpenTomorrowPhoto != null && model.collectedOpenTomorrowPhotoSet.size >= currentLevel.collectedOpenTomorrowPhoto) {
            MainScope().launch { levelUp() }
        }
    }
}
