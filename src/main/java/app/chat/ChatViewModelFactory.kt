package app.chat

import android.app.Application
import app.chat.coroutines.ChatViewModel
import app.core.AppPrefs
import app.injection.ChatInteractor
import app.injection.FreeMessageInteractor
import app.injection.RemoteUserDataUpdater
import usecase.SettingsEntity
import javax.inject.Provider

/**
 * Builds a new chat view model (the one ChatFragment uses) on every get(), one input from each
 * provider in the view model's parameter order.
 */
class ChatViewModelFactory(
    private val chatUseCaseProvider: Provider<*>,
    private val freeMessageUseCaseProvider: Provider<*>,
    private val userLevelUseCaseProvider: Provider<*>,
    private val remoteUserDataUseCaseProvider: Provider<*>,
    private val moderationUseCaseProvider: Provider<*>,
    private val applicationProvider: Provider<*>
) : Provider<ChatViewModel> {

    override fun get(): ChatViewModel = ChatViewModel(
        chatUseCaseProvider.get() as ChatInteractor,
        freeMessageUseCaseProvider.get() as FreeMessageInteractor,
        userLevelUseCaseProvider.get() as SettingsEntity,
        remoteUserDataUseCaseProvider.get() as RemoteUserDataUpdater,
        moderationUseCaseProvider.get() as AppPrefs,
        applicationProvider.get() as Application
    )
}
