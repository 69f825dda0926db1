/*
 * Collects user-level updates: for each emitted UserLevelModel, the fragment's unreadCount is
 * overwritten with that model's rubies value.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.flow.FlowCollector

class RubiesUpdater(
    private val fragment: ChatFragment
) : FlowCollector<UserLevelModel> {
    override suspend fun emit(value: UserLevelModel) {
        fragment.unreadCount = value.rubies
    }
}
