/*
 * Applies one change to a mutable preferences set, where a null value deletes the key and any
 * other value overwrites it, then pushes the whole set to the RemoteStore.
 */
package settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private class PreferenceUpdater(
        private val preferences: MutablePreferences,
        private val newValue: Any?,
        private val key: Preferences.Key<Any>,
        private val target: RemoteStore
) {
    suspend fun update() {
        when (newValue) {
            null -> {
                preferences.remove(key)
            }
            else -> {
                preferences[key] = newValue
            }
        }

        target.update(preferences)
    }
}
