package app.chat

import androidx.fragment.app.p_2
import java.io.File

/**
 * Callbacks for attaching a file and logging named events.
 */
interface FileCallback {

    fun attachFile(file: File, fragmentManager: p_2)

    fun logEvent(eventName: String)
}
