/*
 * Gives each filename one ReentrantLock shared by every FileMutex built for it. When JNI is
 * available, it adds a LockFile at the name plus ".lck".
 */
package filelock

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class FileMutex(
    filename: String,
    isJniAvailable: Boolean
) {
    val lock =
        synchronized(FileMutex) {
            locks.getOrPut(filename) { ReentrantLock() }
        }

    val lockFile =
        if (isJniAvailable) {
            LockFile().apply {
                path = filename + ".lck"
            }
        } else {
            null
        }

    companion object {
        val locks = LinkedHashMap<String, ReentrantLock>()
    }
}
