/*
 * Feeds every user-level value from the repository flow into RubiesUpdater, suspending until the
 * flow ends or is cancelled.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class UserLevelCollector(
    private val fragment: ChatFragment
) {
    suspend fun collect() {
        fragment.viewModel.userLevelUseCase.repository.userLevelFlow().collect(RubiesUpdater(fragment))
    }
}
