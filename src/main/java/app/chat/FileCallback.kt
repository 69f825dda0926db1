/*
 * Declares callbacks to attach a file using a FragmentActivity and log events.
 */
package app.chat

import androidx.fragment.app.FragmentActivity
import java.io.File

interface FileCallback {

    fun attachFile(file: File, fragmentManager: FragmentActivity)

    fun logEvent(eventName: String)
}
