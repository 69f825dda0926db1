/*
 * Exposes two dependencies as public fields; the navigation helpers read the character interactor
 * from here.
 */
package app.currenttasks

import androidx.lifecycle.ViewModel

import app.injection.CharacterInteractor
import app.injection.PaywallManager

class CurrentTasksViewModel(
    val getCharactersUseCase: CharacterInteractor,
    val caltaLiaUseCase: PaywallManager
) : ViewModel()
