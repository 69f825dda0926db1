package app.config2

/**
 * Represents the source of the configuration.
 *
 * @param sourceName name of the source
 */
sealed class ConfigSource(val sourceName: String) {
    /**
     * Each source is a singleton, and the sealed parent lets a when over sources omit else.
     */
    data object FirebaseConfig : ConfigSource("firebase")
    data object TotoConfig : ConfigSource("toto")
    data object None : ConfigSource("")

}
