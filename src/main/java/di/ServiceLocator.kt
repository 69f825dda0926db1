package di

import app.injection.AppComponentImpl
import app.progress.CreatedGirlsRepository
import com.tordavan.chatgirlfriend.App

/**
 * Reaches the application's injector from code that holds no injection of its own (PopupNotifier).
 */
class ServiceLocator private constructor(private val app: App) {

    /** What a local push needs: the created girls it picks the sender from. */
    class NotificationUseCase(val girlRepository: CreatedGirlsRepository)

    val notificationUseCase: NotificationUseCase
        get() = NotificationUseCase((app.helper as AppComponentImpl).charactersRepositoryProvider.get())

    companion object {
        fun getInstance(): ServiceLocator = ServiceLocator(App.instance)
    }
}
