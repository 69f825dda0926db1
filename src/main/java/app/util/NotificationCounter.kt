package app.util

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

class NotificationCounter(application: Application) {

    /**
     * A separate file from the one AppPreferences uses.
     */
    private val prefs: SharedPreferences =
        application.getSharedPreferences("NotificationsCount", MODE_PRIVATE)

    /** The same file, for callers that read the count themselves. */
    val preferences: SharedPreferences get() = prefs


    /**
     * Increments the stored count of shown system dialogs.
     */
    fun incrementSystemDialogCount() {
        // A missing key reads as 0, so the first call stores 1.
        val currentSystemDialogCount = prefs.getInt("SystemDialogCount", 0)
        prefs.edit().putInt("SystemDialogCount", currentSystemDialogCount + 1).apply()
    }
}
