package app.permissions

import android.content.Context
import android.util.Log

/**
 * Posted to the main thread once the user granted the notification permission; [kind] tells the
 * screens that ask apart (0 is the home screen). The grant itself is all there is to record.
 */
class Approve(val context: Context, val kind: Int) : Runnable {
    override fun run() {
        Log.i("NotificationPermission", "granted (${context.packageName}, screen $kind)")
    }
}
