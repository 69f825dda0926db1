package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp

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
            val appContext = FirebaseApp.getInstance()
            // The application context is read only on first creation; it fails if the app was
            // deleted.
            inner = FirebaseAnalytics.getInstance(appContext.applicationContext)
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
