/*
 * Holds the character and chat interactors that the deletion helpers use; the paywall argument
 * isn't kept.
 */
package app.characterdetails

import androidx.lifecycle.ViewModel
import app.injection.CharacterInteractor
import app.injection.ChatInteractor
import app.injection.PaywallManager

class CharacterDetailsViewModel(val charactersUseCase: CharacterInteractor, val chatUseCase: ChatInteractor, caltaLiaUseCase: PaywallManager) :
    ViewModel() {

}
