package k7

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * App Check-like token source, reached through FirebaseApp.getInstance().get(d_2::class.java)
 * (registered by [AppCheckRegistrar]). Tokens are made on this device and live one hour.
 */
class d_2 {
    private var token: String? = null
    private var expiresAtMillis: Long = 0L

    /**
     * Activates the token source: the first token is made right away.
     */
    fun d() {
        c()
    }

    /**
     * The current token; a new one replaces it once it has expired.
     */
    @Synchronized
    fun c(): Task<String> {
        val now = System.currentTimeMillis()
        if (token == null || now >= expiresAtMillis) {
            token = UUID.randomUUID().toString()
            expiresAtMillis = now + 60 * 60 * 1000L
        }
        return Tasks.forResult(token)
    }
}
