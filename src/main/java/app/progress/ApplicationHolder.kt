package app.progress

import android.app.Application
import java.io.File
import java.net.URL

/**
 * Holds the Application instance as one injectable object.
 */
class ApplicationHolder(val application: Application) {

    /**
     * True when the image of this address is already saved in the cache dir, under the last
     * segment of its path (as the gallery image viewer names it).
     */
    fun isCached(imageUrl: String): Boolean {
        val name = try { File(URL(imageUrl).path).name } catch (e: Exception) { return false }
        return name.isNotEmpty() && File(application.cacheDir, name).exists()
    }
}
