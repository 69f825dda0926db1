package app.config

/**
 * A source of a configuration value that ProviderAction (kind 4) reads. Nothing in the tree
 * implements it yet.
 */
interface ConfigProvider {
    fun provide(): Any?
}
