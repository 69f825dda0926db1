/*
 * Begins screen setup: it launches loadAvatars on IO without waiting for it, then loads all
 * created girls through the repository cast, and logs any exception thrown here under
 * SelectCharacterTag.
 */
package app.alvorix

import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.progress.CreatedGirlsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CreateGirlViewModel.startup() {
        try {

        // ---- dispatch avatars on IO thread ----
        viewModelScope.launch(Dispatchers.IO) {
            loadAvatars()
        }

        // ---- load created girls ----
        (getCharactersUseCase.getCharactersRepository as CreatedGirlsRepository).getAllGirls()

    } catch (e: Exception) {
        Analytics.logError(e, "SelectCharacterTag")
    }
}
