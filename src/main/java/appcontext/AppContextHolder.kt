package appcontext

import android.content.Context
import com.tordavan.chatgirlfriend.App

/**
 * The application context for code that runs outside any screen (the install-referrer reader).
 */
object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = App.instance.applicationContext
}
