package app.ui.levels

import androidx.lifecycle.ViewModel
import app.core.AppPrefs
import app.injection.CharacterInteractor
import app.injection.ImagesForCreationHolder
import app.injection.UserLevelManager

/**
 * Exposes the user-level and character use cases that the levels-screen helpers reach through
 * fragment.viewModel.
 */
class LevelsViewModel(
    val userLevelUseCase: UserLevelManager,
    val getCharactersUseCase: CharacterInteractor,
    imagesForCreationUseCase: ImagesForCreationHolder,
    preferences: AppPrefs
) : ViewModel() {
}
