/*
 * Advances the user's progress after a 200 ms pause. If the progress list ends in 2, the model is
 * replaced by a fresh next-level model that keeps galleries, photo sets, rubies and the daily
 * bonus. Coins from the finished level's config are then granted, the event is logged and unlock
 * checks are launched. Otherwise only the progress changes. Either way, the result is saved and
 * emitted on unlockFlow.
 */
package app.progress

import analytics.Analytics.getAnalytics
import android.util.Log
import com.caltalia.sdk.Caltalia
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs
import analytics.Analytics
import app.core.GirlUtils.collectFirst
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import analytics.AnalyticsLogger
import app.scope.Logger2

class UserLevelUpdater(
    val viewModel: LevelUnlockManager,
) {
    suspend fun run() {
        delay(200)
        val flow = viewModel.unlockFlow
        val levelModel = flow.collectFirst()
        if (levelModel != null) {
            // The cast exposes the model's own list, so the append below also changes levelModel
            // in place.
            val progress = levelModel.progress as MutableList<Int>
            // This appends the current last index. For example, [0, 1, 1] gets 2 appended, which
            // selects the level-up branch.
            progress.add(progress.lastIndex)
            val newLevelModel: UserLevelModel

            if (levelModel.progress.last() == 2) {
                newLevelModel = UserLevelModel(
                    (flow.collectFirst()?.level ?: 0) + 1,
                    "Level ${(flow.collectFirst()?.level ?: 0) + 1}",
                    0,
                    flow.collectFirst()?.currentBikiniGallery ?: mutableSetOf(),
                    0,
                    arrayListOf(100),
                    flow.collectFirst()?.collectedAwardsPhotoSet
                        ?: mutableSetOf(),
                    flow.collectFirst()?.collectedOpenTomorrowPhotoSet
                        ?: mutableSetOf(),
                    flow.collectFirst()?.rubies ?: 0,
                    mutableMapOf(),
                    collectedDailyBonus = flow.collectFirst()?.collectedDailyBonus ?: 0,
                )

                AnalyticsLogger.saveUserLevel(newLevelModel)

                val levelConfigLevels = LevelConfigs.levels
                // The new model has not been emitted yet, so this reads the config of the level
                // being left.
                var rewardValue = levelConfigLevels[(flow.collectFirst()?.level
                    ?.minus(1))?: 0].rubies.toLong()
                val hasActiveSubscription = Caltalia.hasActiveSubscription()
                if (hasActiveSubscription) {
                    // For example, a config value of 50 becomes 100 coins.
                    rewardValue *= 2
                }
                viewModel.remoteUserDataRepository.addCoins(rewardValue)

                flow.tryEmit(newLevelModel)

                val levelEventName = "user_get_level_${newLevelModel.level}"

                val bundle = Analytics.createBundle("item", 1)
                getAnalytics().logEvent(bundle, levelEventName)

                Log.d("QQQ", "updateUserLevel: ${flow.collectFirst()}")

                // The launch runs in a separate scope, so run does not wait for checkUnlocks.
                Logger2.scope().launch {
                    viewModel.checkUnlocks(newLevelModel)
                }
            } else {
                newLevelModel = levelModel.copy(progress = progress)
            }

            // In the level-up case, this saves and emits the same new model a second time.
            AnalyticsLogger.saveUserLevel(newLevelModel)
            flow.tryEmit(newLevelModel)

            Log.d("QQQ", "updateUserProgress: $newLevelModel")
        }
    }
}
