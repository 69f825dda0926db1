/*
 * Extension on UserLevelRepositoryImpl that waits 200 ms, appends one entry to the current level's
 * progress list, then either keeps the level or advances to the next one. On a level-up it builds
 * a level+1 model with fresh progress, carrying over the galleries, collected sets, rubies and
 * daily bonus. It then sends a ruby amount through remoteRepository.setLastSeen and pushes the new
 * level remotely. Either result is saved to AppPreferences and published through levelState.r.
 */
package app.chat.data

import app.ads.PremiumAdsHelper
import app.config.currentValue
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs as LevelConfig
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun UserLevelRepositoryImpl.isProgressUpdate() {
    delay(200)
    val localUserLevel = levelState.currentValue()
    val currentProgress = localUserLevel?.progress
    if (currentProgress != null && localUserLevel != null) {
        // Appends the last index, size - 1, to the same list held by localUserLevel, so the check
        // below sees it. For example, [100] becomes [100, 0], then [100, 0, 1], then [100, 0, 1,
        // 2], which triggers the level-up.
        currentProgress.add(currentProgress.size - 1)

        val targetProgress = 2
        val newLevel = if (localUserLevel.progress.last() == targetProgress) {
            // level up: start the next level with fresh progress and reward rubies
            val nextLevel = UserLevelModel(
                (levelState.currentValue()?.level ?: 0) + 1,
                "Level ${(levelState.currentValue()?.level ?: 0) + 1}",
                0,
                levelState.currentValue()?.currentBikiniGallery ?: LinkedHashSet(),
                0,
                arrayListOf(100),
                levelState.currentValue()?.collectedAwardsPhotoSet ?: LinkedHashSet(),
                levelState.currentValue()?.collectedOpenTomorrowPhotoSet ?: LinkedHashSet(),
                levelState.currentValue()?.rubies ?: 0,
                LinkedHashMap(),
                collectedDailyBonus = levelState.currentValue()?.collectedDailyBonus ?: 0
            )
            AppPreferences.setUserLevel(nextLevel)

            val levels = LevelConfig.levels
            // levelState still holds the old level here, because r(nextLevel) runs later. Old
            // level 3 therefore reads levels[2], and a null level falls back to index 0.
            val rubies = levels[(levelState.currentValue()?.level ?: 1) - 1].rubies.toLong()
            // For example, 50 rubies become 100 when ads can be shown.
            val collectAmount = if (PremiumAdsHelper.canShowAds()) rubies * 2 else rubies

            remoteRepository.setLastSeen(collectAmount)

            levelState.r(nextLevel)
            // Launched without awaiting, so this function does not suspend on the remote update.
            MainScope().launch {
                setUserLevelRemote(nextLevel)
            }
            nextLevel
        } else {
            localUserLevel.copy(progress = currentProgress)
        }

        AppPreferences.setUserLevel(newLevel)
        levelState.r(newLevel)
    }
}
