package secret

import android.content.Context
import android.content.pm.ApplicationInfo

/** Whether the secret (debug) screens may open: only in a debuggable build of the app. */
object SecretActivityChecker {
    fun canOpenSecretActivity(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
