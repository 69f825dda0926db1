/*
 * Handles each queued store message: read messages may reload data depending on the current state,
 * and update messages go to DataStoreInstance.processUpdate with this store.
 */
package app.datastore

class StateReadContinuation(val store: DataStoreInstance) : suspend (StoreMessage) -> Unit {
    override suspend fun invoke(msg: StoreMessage) {
        if (msg is ReadMessage) {
            when (val value = store.state.value) {
                is InitialState -> {
                    // nothing to read
                }
                is DataStateValue -> {
                    // This is an identity check: it reloads only if the state is still the exact
                    // value the reader saw, so a newer value loaded meanwhile isn't read again.
                    if (value === msg.previousState) {
                        store.readData()
                    }
                }
                UnreadState -> {
                    store.readData()
                }
                is ErrorState -> {
                    throw IllegalStateException("Can't read in final state.")
                }
                else -> {
                }
            }
        } else if (msg is TransformAckWrapper) {
            DataStoreInstance.processUpdate(store, msg)
        }
    }
}
