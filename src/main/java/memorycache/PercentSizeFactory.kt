/*
 * Converts a fraction of the app's memory class into a size in bytes.
 */
package memorycache

import android.app.ActivityManager
import android.content.Context

/** Gives [percent] of the app's memory class, in bytes. */
class PercentSizeFactory(private val percent: Double, private val context: Context) : () -> Long {
    override fun invoke(): Long {
        // Without the service, the memory class falls back to 256 MB.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val memoryClassMegabytes = activityManager?.memoryClass ?: 256
        // Example: a percent of 0.25 with 256 MB gives 67108864 bytes.
        return (percent * memoryClassMegabytes * 1024 * 1024).toLong()
    }
}
