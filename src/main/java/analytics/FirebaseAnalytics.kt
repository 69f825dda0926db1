package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import pc.AppContextHolder

/**
 * The volatile read skips the lock once set. The second check under the lock keeps creation to one
 * instance.
 */
fun getAnalytics(): FirebaseAnalytics {
    val local = instance
    if (local != null) return local
    return synchronized(lock) {
        var inner = instance
        if (inner == null) {
            val appContext = AppContextHolder.getInstance()
            // init runs before context is read, and only on first creation.
            appContext.init()
            inner = FirebaseAnalytics.getInstance(appContext.context)
            instance = inner
        }
        inner
    }
}

@JvmField
val lock = Any()

@JvmField
@Volatile
var instance: FirebaseAnalytics? = null
