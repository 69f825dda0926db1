package settings

import kotlinx.coroutines.flow.first

// Reads the current preferences and hands a frozen copy to the store.
private class PreferencesCopier(
        private val target: RemoteStore,
) {
    /**
     * Only the first emitted snapshot is read, so changes made later are not copied.
     */
    suspend fun copy() {
        target.update(
            target.dataStore.data.first().toPreferences()
        )
    }
}
