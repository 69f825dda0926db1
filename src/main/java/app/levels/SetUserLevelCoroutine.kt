/*
 * Keeps the levels list in step with the stored user level while the fragment is visible.
 */
package app.levels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import kotlinx.coroutines.launch

suspend fun setUserLevelCoroutine(fragment: LevelsFragment) {
    // Suspends until the fragment's lifecycle is destroyed. The collection restarts on each move
    // to STARTED and is cancelled when the lifecycle falls below it.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            val viewModel = fragment.viewModel.value as LevelsViewModel

            viewModel.userLevelUseCase.repository.observeUserLevel()
                .collect(UserLevelCollector(fragment))
        }
    }
}
