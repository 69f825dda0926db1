package app.chat

import android.app.Application
import app.chat.coroutines.ChatViewModel
import app.usecases.ChatUseCase
import app.usecases.FreeMessageUseCase
import app.usecases.ModerationUseCase
import app.usecases.RemoteUserDataUseCase
import app.usecases.UserLevelUseCase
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
        chatUseCaseProvider.get() as ChatUseCase,
        freeMessageUseCaseProvider.get() as FreeMessageUseCase,
        userLevelUseCaseProvider.get() as UserLevelUseCase,
        remoteUserDataUseCaseProvider.get() as RemoteUserDataUseCase,
        moderationUseCaseProvider.get() as ModerationUseCase,
        applicationProvider.get() as Application
    )
}
