/*
 * An immutable record of one log event. Its toString renders "[HH:mm:ss][screen] title" in the
 * device locale and leaves out the bracketed screen when it is null.
 */
package debugoverlay

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class LogEntry(
    val timestamp: Long,
    val type: LogType,
    val screen: String?,
    val title: String,
    val details: String,
    val color: Int?
) {
    override fun toString(): String {
        val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val timeString = format.format(Date(timestamp))
        val scrStr = if (screen != null) "[$screen]" else ""
        return "[$timeString]$scrStr $title"
    }
}
