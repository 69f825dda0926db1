package app.data

/**
 * A store of saved preferences that ProviderAction (kind 3) asks to load; what it loads is the
 * implementer's. Nothing in the tree implements it yet.
 */
interface PreferencesRepository {
    fun load(): Any?
}
