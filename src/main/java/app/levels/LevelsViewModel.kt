/*
 * Holds the dependencies that the level coroutines read from the levels screen. Only the two
 * public properties are kept; the images holder and preferences are constructor parameters only.
 */
package app.levels

import androidx.lifecycle.ViewModel
import app.config.AppDataPrefs
import app.injection.CharacterInteractor as CharactersUseCase
import app.injection.ImagesForCreationHolder as ImagesForCreationUseCase
import usecase.SettingsEntity

class LevelsViewModel(
    val userLevelUseCase: SettingsEntity,
    val getCharactersUseCase: CharactersUseCase,
    imagesForCreationUseCase: ImagesForCreationUseCase,
    preferences: AppDataPrefs,
) : ViewModel() {

}
