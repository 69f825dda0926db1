/*
 * Holds the splash state flow and the loading inputs that SetStatesCollector reads and writes
 * through the view model.
 */
package app.splash

import androidx.lifecycle.ViewModel
import app.config.AppDataPrefs
import app.injection.CharacterInteractor
import app.injection.RemoteUserDataUpdater
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SplashViewModel(
    val getCharactersUseCase: CharacterInteractor,
    val userPreferences: AppDataPrefs,
    private val remoteUserDataUseCase: RemoteUserDataUpdater,
) : ViewModel() {

    /**
     * Pause per progress step and before the finish.
     */
    val delayMs = 10L
    var progress = 0
    /**
     * Starts at Loading, so the first collector begins the load.
     */
    val progressFlow = MutableStateFlow<SplashState>(Loading)
    val scope = progressFlow.asStateFlow()
    /** Set once the activity reports its event; starts unset. */
    val eventFlag = MutableStateFlow(false)
}
