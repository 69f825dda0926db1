/*
 * Feeds each user-level flow emission to a LevelUpdateCollector of kind 6, suspending while
 * collection runs.
 */
package app.ui.levels

import app.datastore.LevelUpdateCollector
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment

suspend fun collectCharacters(fragment: LevelsFragment) {
    val userLevelFlow = fragment.viewModel.userLevelUseCase.getUserLevelFlow()
    val collector = LevelUpdateCollector(fragment, 6)
    userLevelFlow.collect(collector)
}
