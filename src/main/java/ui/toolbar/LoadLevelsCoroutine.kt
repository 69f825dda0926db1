/*
 * Collects the user-level flow from the fragment's view model, passing each emission to a
 * LevelUpdateCollector built for this fragment.
 */
package ui.toolbar

import app.datastore.LevelUpdateCollector
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment

class LoadLevelsCoroutine(private val fragment: ToolbarNestedFragment) {
        /**
         * Suspends for as long as the flow keeps emitting.
         */
        suspend fun run() {
            fragment.viewModel.userLevelUseCase.getUserLevelFlow().collect(
                LevelUpdateCollector(fragment, 10),
            )
        }
    }
