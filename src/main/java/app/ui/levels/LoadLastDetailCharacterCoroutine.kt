/*
 * Reopens the character whose detail screen was last opened: reads the id stored under
 * LAST_OPENED_DETAIL_CHARACTER_ID, keyed with GirlUtils.defaultGirl.id, loads that character and
 * navigates to it through createCharacterItem and navigationMain.
 */
package app.ui.levels

import analytics.AnalyticsLogger
import app.core.GirlUtils
import app.dispatch.DispatchHelper
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment

suspend fun loadLastDetailCharacter(fragment: LevelsFragment) {
    val viewModel = fragment.viewModel
    val characterId = AnalyticsLogger.getInt(
        GirlUtils.defaultGirl.id,
        "LAST_OPENED_DETAIL_CHARACTER_ID"
    )
    val model = viewModel.getCharactersUseCase.getCharacterById(characterId)
    val destination = DispatchHelper.createCharacterItem(model, true, 6)
    fragment.navigationMain(destination)
}
