/*
 * Opens the private application_data_prefs SharedPreferences file when constructed and exposes it
 * as prefs.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class AppPrefs(application: Application) {
    val prefs: SharedPreferences = application.getSharedPreferences(
        "application_data_prefs", Context.MODE_PRIVATE
    )
}
