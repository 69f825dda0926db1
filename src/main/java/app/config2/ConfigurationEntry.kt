package app.config2

/**
 * Represents one entry in the configuration.
 *
 * @param key identifier of the configuration item
 * @param default default value of the configuration item
 */
class ConfigurationEntry<T>(
    val key: String,
    val default: T
) {

    /**
     * Constructing an entry stores the lowercased toString of its default under key in
     * Configuration.defaults.
     */
    init { Configuration.defaults[key] = default.toString().lowercase() }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ConfigurationEntry<*> -> false
            key != other.key -> false
            default != other.default -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null default hashes as 0, consistent with equals.
        result = 31 * result + (default?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfigurationEntry(key=$key, default=$default)"
    }
}
