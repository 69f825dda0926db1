/*
 * Wraps the application's private SharedPreferences file "application_data_prefs" and exposes it
 * as prefs.
 */
package app.config

import android.app.Application
import android.content.SharedPreferences

class AppDataPrefs(application: Application) {
    val prefs: SharedPreferences = application.getSharedPreferences("application_data_prefs", 0)
}
