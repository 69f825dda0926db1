/*
 * Sends the user from the current-tasks dialog toward a character that meets a gift task's
 * requirement, chosen by gift type. Level types query characters by a list of level strings, and
 * the last-character type loads the character behind a stored id. A character that is found opens
 * through main navigation; otherwise character creation opens.
 */
package app.currenttasks

import android.os.Bundle

import analytics.AnalyticsLogger
import app.core.GirlUtils
import app.navigation.NavigationDirections

import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog

class SentGiftsNavigation(private val giftType: SentGiftsCharacterType?, private val dialog: CurrentTasksDialog) {
    suspend operator fun invoke() = dialog.run {
        // A null or unlisted gift type yields no character, so creation opens with scrollToLevel
        // set but no level string.
        when (giftType) {
            SentGiftsCharacterType.TYPE_FIFTH_LEVEL -> {
                // The fifth-level type queries level "4" and later scrolls creation to "4" as
                // well.
                tasksViewModel.getCharactersUseCase.getCharactersByLevels(listOf("4"))
            }
            SentGiftsCharacterType.TYPE_SIXTH_LEVEL -> {
                tasksViewModel.getCharactersUseCase.getCharactersByLevels(listOf("5", "6"))
            }
            SentGiftsCharacterType.TYPE_SEVENTH_LEVEL -> {
                tasksViewModel.getCharactersUseCase.getCharactersByLevels(listOf("6"))
            }
            SentGiftsCharacterType.TYPE_LAST_CHARACTER -> {
                AnalyticsLogger.localIdAnalytic(GirlUtils.defaultGirl.id, "LAST_OPENED_CHAT_CHARACTER_ID")
                    .let { tasksViewModel.getCharactersUseCase.getCharacterById(it) }
            }
            else -> null
        }.let { character ->
            // Without a matching character, open character creation scrolled to the required level
            character?.run { navigationMain(NavigationDirections.createCharacterItem(this)) }
                ?: Bundle()
                    .apply { putBoolean("scrollToLevel", true) }
                    .apply {
                        when (giftType) {
                            SentGiftsCharacterType.TYPE_FIFTH_LEVEL -> putString("level", "4")
                            // The sixth-level type scrolls to "6" even though its query also
                            // accepted "5"; the seventh-level type uses the same level.
                            SentGiftsCharacterType.TYPE_SIXTH_LEVEL -> putString("level", "6")
                            SentGiftsCharacterType.TYPE_SEVENTH_LEVEL -> putString("level", "6")
                            else -> {}
                        }
                    }
                    .run { dialog.findNavController().navigate(R.id.createCharacterFragment, this) }
        }
    }
}
