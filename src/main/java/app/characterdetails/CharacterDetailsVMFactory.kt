package app.characterdetails

import app.injection.CharacterInteractor
import app.injection.ChatInteractor
import javax.inject.Provider

/** Builds a [CharacterDetailsVM] from the character and chat interactors the providers give. */
class CharacterDetailsVMFactory(
    private val charactersUseCase: Provider<*>,
    private val chatUseCase: Provider<*>,
) : Provider<CharacterDetailsVM> {
    override fun get(): CharacterDetailsVM = CharacterDetailsVM(
        charactersUseCase.get() as CharacterInteractor,
        chatUseCase.get() as ChatInteractor
    )
}
