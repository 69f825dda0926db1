package app.response

import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import app.util.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The user's level and progress: [unlockFlow] republishes the stored level whenever it changes.
 */
interface UserLevelRepository {
    val unlockFlow: MutableSharedFlow<UserLevelModel>

    /**
     * Runs [action] only when [conditionMet], then publishes the level again.
     */
    fun runIfMet(conditionMet: Boolean, action: () -> Unit)

    fun userLevelFlow(): Flow<UserLevelModel> = unlockFlow

    /**
     * Counts one more created character toward the level (currentCreatedChat): saved to
     * preferences, then published. Nothing is counted before a level has been published.
     */
    fun onCharacterCreated() {
        val userLevel = unlockFlow.replayCache.firstOrNull() ?: return
        val updated = userLevel.copy(currentCreatedChat = userLevel.currentCreatedChat + 1)
        AppPreferences.PreferenceAccessor.saveUserLevel(updated)
        unlockFlow.tryEmit(updated)
    }
}
