package di

import android.content.Context
import app.injection.ComponentInjector
import com.tordavan.chatgirlfriend.App

/**
 * The name some screens use for the application's injector.
 */
typealias AppComponent = ComponentInjector

/**
 * The application's injector, reached from any context of the app.
 */
val Context.appComponent: ComponentInjector
    get() = (applicationContext as App).helper
