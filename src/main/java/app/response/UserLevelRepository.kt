package app.response

import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import app.injection.UserLevelManager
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
     * Counts one more created character toward the level as UserLevelManager does, with its goal
     * check and reward.
     */
    fun onCharacterCreated() = UserLevelManager(this).onChatCreated()
}
