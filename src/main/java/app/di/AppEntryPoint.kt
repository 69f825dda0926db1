package app.di

import app.injection.PaywallManager
import app.injection.UserLevelManager
import com.tordavan.chatgirlfriend.data.push_worker.GreetingMessageWorker
import com.tordavan.chatgirlfriend.presentation.utils.ViewModelFactory

/** What screens outside the injector ask the application's graph for ([AppComponent]). */
interface AppEntryPoint {
    fun provideChatSettings(): PaywallManager
    fun injectGreetingWorker(worker: GreetingMessageWorker)
    fun provideMessageStore(): UserLevelManager
    fun provideViewModelFactory(): ViewModelFactory
}
