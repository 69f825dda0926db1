/*
 * Tracks user-level progress on the repository's unlockFlow. Each update reads the latest replayed
 * value, copies it with one field changed, saves it through AppPreferences and re-emits it. Chat
 * and bonus counts then pass runIfMet a check against the current level's targets, together with
 * an AwardEventLogger. Targets for level n come from LevelConfigs.levels[n - 1]. Before the flow
 * holds a value, the update methods change nothing.
 */
package app.injection

import android.util.Log
import app.progress.AwardEventLogger
import app.response.UserLevelRepository
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs
import app.util.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/**
 * The latest published value, without waiting; null before the first one.
 */
private fun <T> SharedFlow<T>.collectFirst(): T? = replayCache.firstOrNull()

class UserLevelManager @Inject constructor(
    val userLevelRepository: UserLevelRepository
) {

    fun getUserLevelFlow(): SharedFlow<UserLevelModel>{
        return userLevelRepository.unlockFlow
    }


    /**
     * Hands every user level the repository publishes to userLvl; suspends as long as the
     * collecting scope lives.
     */
    suspend fun fetchUserFlowData(userLvl: (UserLevelModel) -> Unit) {
        userLevelRepository.userLevelFlow().collect { userLvl(it) }
    }

    fun onChatCreated(){
        val unlockFlow = userLevelRepository.unlockFlow
        val userLevel = unlockFlow.collectFirst()
        // Level one past the last configured level means all levels are done, so chats are no
        // longer counted.
        if (userLevel != null && userLevel.level == LevelConfigs.levels.size + 1){
            return
        }
        var curUserLevel = unlockFlow.collectFirst() ?: return
        curUserLevel =
            curUserLevel.copy(currentCreatedChat = curUserLevel.currentCreatedChat + 1)
        // The new count is both persisted and emitted; the checks below read it back from the
        // flow.
        AppPreferences.PreferenceAccessor.saveUserLevel(curUserLevel)
        unlockFlow.tryEmit(curUserLevel)
        if (curUserLevel.level <= LevelConfigs.levels.size) {
            // If the flow read yields no level, index 0 is used.
            val level = LevelConfigs.levels[unlockFlow.collectFirst()?.level?.minus(1) ?: 0]
            // A ticket with more than one progress type selects the combined check; none means
            // only chats count.
            val levelUpChecker = level.tickets.firstOrNull {
                (it.progressList?.count() ?: 0) > 1
            }
            if (levelUpChecker == null) {
                // Equality, not >=: with a createChatCounter of 3, the award check passes on the
                // third chat only, not on the fourth.
                userLevelRepository.runIfMet(
                    unlockFlow.collectFirst()?.currentCreatedChat ==
                            LevelConfigs.levels[unlockFlow.collectFirst()?.level?.minus(1) ?: 0].createChatCounter,
                    AwardEventLogger(userLevelRepository, 5)
                )
            } else if (levelUpChecker.progressList?.contains(TicketType.NEW_CHARACTER) == true &&
                levelUpChecker.progressList?.contains(TicketType.OPEN_BIKINI) == true
            ) {
                // Both targets use >=, and a null counter or gallery counts as 0, so a level
                // without those targets passes that half.
                val isLevelUanlocked = (unlockFlow.collectFirst()?.currentCreatedChat ?: 0) >= (level.createChatCounter ?: 0)
                        && (unlockFlow.collectFirst()?.currentBikiniGallery?.count() ?: 0) >= (level.openBikiniCounter ?: 0)

                userLevelRepository.runIfMet(
                    isLevelUanlocked,
                    AwardEventLogger(userLevelRepository, 4)
                )
            }
        }
        Log.d("QQQ", "notifyUserChats: $curUserLevel")
    }

    fun onDailyBonusCollected() {
        val unlockFlow = userLevelRepository.unlockFlow
        if (unlockFlow.collectFirst()?.level == LevelConfigs.levels.size + 1){
            return
        }
        unlockFlow.run {
            collectFirst()?.let {
                val actualValue = it.copy(collectedDailyBonus = it.collectedDailyBonus + 1)
                AppPreferences.PreferenceAccessor.saveUserLevel(actualValue)
                actualValue.run { unlockFlow.tryEmit(this) }

                // Equality again: the award check passes only on the bonus that reaches the
                // level's collectedDailyBonus exactly.
                if (actualValue.level <= LevelConfigs.levels.size) {
                    userLevelRepository.runIfMet(unlockFlow.collectFirst()?.collectedDailyBonus == LevelConfigs.levels[unlockFlow.collectFirst()?.level?.minus(1) ?: 0].collectedDailyBonus,
                        AwardEventLogger(userLevelRepository, 2))
                }


                Log.d("QQQ", "notifyGotDailyBonus: $actualValue")
            }
        }
    }

    fun spendRubies(rubys: Int) {
        userLevelRepository.run {
            unlockFlow.collectFirst()?.let {
                val actualValue =
                    it.copy(rubies = kotlin.math.max(it.rubies - rubys, 0))
                AppPreferences.PreferenceAccessor.saveUserLevel(actualValue)
                actualValue.run {
                    unlockFlow.tryEmit(actualValue)
                }
            }
        }
    }
}
