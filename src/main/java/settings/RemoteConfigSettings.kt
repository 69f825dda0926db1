/*
 * Combines locally overridden and remotely fetched settings. fetchSettings loads local and then
 * remote settings in sequence, and getRolloutFraction prefers a valid local fraction over the
 * remote one.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi
import kotlin.coroutines.CoroutineContext
import sessions.ConfigEntry
import sessions.FirebaseSourceFactory

class RemoteConfigSettings(
    firebaseApp: FirebaseApp,
    blockingDispatcher: CoroutineContext,
    backgroundDispatcher: CoroutineContext,
    firebaseInstallationsApi: FirebaseInstallationsApi,
) {
    private val localSettings =
        LocalOverrideSettings(firebaseApp.applicationContext)

    /**
     * One Firebase source is created here and shared by RemoteSettings and its SettingsStore.
     */
    private val remoteSettings = kotlin.run {
        val firebaseSource = FirebaseSourceFactory.create(firebaseApp)
        RemoteSettings(
            backgroundDispatcher,
            firebaseInstallationsApi,
            firebaseSource,
            SettingsStore(firebaseSource, blockingDispatcher),
            firebaseApp.applicationContext.dataStore
        )
    }

    suspend fun fetchSettings() {
        localSettings.load()
    

        remoteSettings.load()
    }

    /**
     * A fraction counts only if it lies within 0.0 to 1.0. With local 1.5 and remote 0.3, the
     * local value is dropped and 0.3 is returned; with neither valid, the result is 1.0.
     */
    fun getRolloutFraction(): Double {
       val localFraction = (localSettings.getFraction()).let { fraction ->
            if (fraction == null)
                null
            else
                fraction.takeIf { (0.0..1.0).contains(it) }
        }

        return when {
            localFraction != null ->
                localFraction
            else -> {
                (remoteSettings.getFraction())?.takeIf {
                    it in 0.0..1.0
                } ?: 1.0
            }
        }
    }

    /**
     * Holding the delegate in the companion object means all instances share one DataStore for the
     * file named ConfigEntry.settingsName.
     */
    companion object {

        // A corrupt settings file is replaced by empty preferences.
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = ConfigEntry.settingsName,
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
        )
    }
}
