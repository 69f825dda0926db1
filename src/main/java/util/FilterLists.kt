package util

import android.content.Context
import app.core.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Word and country lists of the streaming chat client (ChatCommunication).
 */
object FilterLists {

    /**
     * Words whose messages are not sent to the model: the remote STOP_WORDS_FOR_IMAGE list (such
     * requests get an image reply instead), else its bundled default. Never empty, since an empty
     * list would make the whole-word pattern match every message.
     */
    fun bannedWords(): List<String> {
        val remote = try {
            FirebaseRemoteConfig.getInstance().getString("STOP_WORDS_FOR_IMAGE")
        } catch (e: IllegalStateException) {
            ""
        }
        val words = remote.ifBlank { RemoteConfig.configValues["STOP_WORDS_FOR_IMAGE"] as String }
        return words.split(",").map { Regex.escape(it.trim()) }.filter { it.length > "\\Q\\E".length }
    }

    /**
     * Upper-case SIM country codes that get the "POOR" API keys. No list ships with the app, so
     * every country gets the standard keys.
     */
    fun poorCountries(context: Context): List<String> = emptyList()
}
