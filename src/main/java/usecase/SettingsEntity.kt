package usecase

import app.response.UserLevelRepository
import app.util.AppPreferences
import app.progress.AwardEventLogger
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs

/**
 * The user-level use case every screen receives on injection (BaseFragment.userLevelUseCase).
 */
class SettingsEntity(val repository: UserLevelRepository) {
    /**
     * Counts one more sent message toward the user level: saved to preferences, then published.
     * Nothing is counted before a level has been published.
     */
    fun increaseLevel() {
        val userLevel = repository.unlockFlow.replayCache.firstOrNull() ?: return
        val updated = userLevel.copy(currentSendMessages = userLevel.currentSendMessages + 1)
        AppPreferences.PreferenceAccessor.saveUserLevel(updated)
        repository.unlockFlow.tryEmit(updated)
        // The message goal of the level is met on the message that makes the count equal its target.
        val levels = LevelConfigs.levels
        if (updated.level <= levels.size) {
            repository.runIfMet(updated.currentSendMessages == levels[updated.level - 1].sendMessageCounter, AwardEventLogger(repository, 6))
        }
    }
}
