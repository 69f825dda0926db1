/*
 * Hands each value of the view model's state flow to a LevelUpdateCollector. That flow has no
 * replay, so values emitted while collection is stopped are lost.
 */
package app.rubies

import app.datastore.LevelUpdateCollector
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import kotlinx.coroutines.CoroutineScope

class RubiesObserveCoroutine(private val fragment: RubiesFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect(
            LevelUpdateCollector(fragment, 8)
        )
    }
}
