/*
 * Receives App Check tokens and logs a fixed debug line under the AppCheck tag.
 */
package app.startup

import android.util.Log
import appcheck.AppCheckToken

object AppCheckTokenListener : (AppCheckToken) -> Unit {

    override fun invoke(token: AppCheckToken) {
        Log.d("AppCheck", "Token updated:")
    }
}
