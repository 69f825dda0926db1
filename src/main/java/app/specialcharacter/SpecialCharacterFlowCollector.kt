/*
 * Collects the repository's user-level flow, handing each update to LevelUpdateCollector with this
 * fragment and index 9.
 */
package app.specialcharacter

import app.datastore.LevelUpdateCollector
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment

 suspend fun SpecialCharacterFlowCollector(fragment: SpecialCharacterFragment) {
    fragment.userLevelUseCase.repository.userLevelFlow()
        .collect(LevelUpdateCollector(fragment, 9))
}
