package app.newmain

import android.app.Application
import app.config.AppDataPrefs
import app.injection.CharacterInteractor
import app.injection.ChatInteractor
import app.injection.PaywallManager
import javax.inject.Provider

/**
 * Builds a [NewMainViewModel]. The providers are read by what they give: the character
 * interactor, the character list (unused by the screen), the app config, the chat interactor,
 * the application and the settings, which give the paywall manager.
 */
class NewMainViewModelFactory(
    private val charactersUseCase: Provider<*>,
    private val characterListUseCase: Provider<*>,
    private val appConfig: Provider<*>,
    private val chatUseCase: Provider<*>,
    private val application: Provider<Application>,
    private val settings: Provider<*>,
) : Provider<NewMainViewModel> {
    override fun get(): NewMainViewModel {
        val application = application.get()
        return NewMainViewModel(
            charactersUseCase.get() as CharacterInteractor,
            chatUseCase.get() as ChatInteractor,
            settings.get() as PaywallManager,
            AppDataPrefs(application),
            application,
        )
    }
}
