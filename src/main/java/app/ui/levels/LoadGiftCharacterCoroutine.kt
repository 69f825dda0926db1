/*
 * Picks a character for a sent gift and opens it, or falls back to the character-creation screen.
 * The gift type chooses the lookup through the view model's character use case: a level list for
 * RARE, EPIC and LEVEL_6, or the last opened chat character for ANY. A found model becomes a
 * destination through DispatchHelper.createCharacterItem and is opened with navigationMain.
 */
package app.ui.levels

import analytics.AnalyticsLogger
import android.os.Bundle
import app.core.GirlUtils
import app.dispatch.DispatchHelper
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import androidx.navigation.fragment.findNavController

suspend fun loadGiftCharacter(giftType: SentGiftsCharacterType?, fragment: LevelsFragment) {
    // typeIndex numbers the types in the order the branches below take them: RARE 1, EPIC 2,
    // LEVEL_6 3, ANY 4. A null type gives -1, which matches no branch.
    val typeIndex = giftType?.let { listOf(SentGiftsCharacterType.RARE, SentGiftsCharacterType.EPIC, SentGiftsCharacterType.LEVEL_6, SentGiftsCharacterType.ANY).indexOf(it) + 1 } ?: -1
    val model: AlvoRixModel? = when (typeIndex) {
        1 -> fragment.viewModel.getCharactersUseCase.getCharactersByLevels(listOf("4"))
        2 -> fragment.viewModel.getCharactersUseCase.getCharactersByLevels(listOf("5", "6"))
        3 -> fragment.viewModel.getCharactersUseCase.getCharactersByLevels(listOf("6"))
        4 -> {
            val characterId = AnalyticsLogger.getInt(
                GirlUtils.defaultGirl.id,
                "LAST_OPENED_CHAT_CHARACTER_ID"
            )
            fragment.viewModel.getCharactersUseCase.getCharacterById(characterId)
        }
        else -> null
    }
    // A null model, which includes every null or unlisted gift type, falls through to the creation
    // screen with scrollToLevel set.
    if (model != null) {
        val destination = DispatchHelper.createCharacterItem(model, true, 6)
        fragment.navigationMain(destination)
    } else {
        val bundle = Bundle().apply {
            putBoolean("scrollToLevel", true)
            // RARE passes level "4", and EPIC or LEVEL_6 pass "6"; ANY and unmatched types pass no
            // level key.
            if (typeIndex != 1) {
                if (typeIndex == 2 || typeIndex == 3) {
                    putString("level", "6")
                }
            } else {
                putString("level", "4")
            }
        }
        fragment.findNavController().navigate(R.id.createCharacterFragment, bundle)
    }
}
