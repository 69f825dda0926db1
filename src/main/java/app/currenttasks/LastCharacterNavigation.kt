/*
 * Asks the analytics logger for an id, using the default character's id and the last-opened-detail
 * key, then loads that character and passes a character-item direction to main navigation.
 */
package app.currenttasks

import analytics.AnalyticsLogger
import app.core.GirlUtils
import app.navigation.NavigationDirections

import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog

class LastCharacterNavigation(private val dialog: CurrentTasksDialog) {
    /**
     * The character lookup suspends, so this must be called from a coroutine.
     */
    suspend operator fun invoke() = dialog.run {
        AnalyticsLogger.localIdAnalytic(GirlUtils.defaultGirl.id, "LAST_OPENED_DETAIL_CHARACTER_ID")
            .let { tasksViewModel.getCharactersUseCase.getCharacterById(it) }.run {
                NavigationDirections.createCharacterItem(this)
            }.let { navigationMain(it) }
    }
}
