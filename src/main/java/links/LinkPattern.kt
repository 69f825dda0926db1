package links

/**
 * A link pattern such as "https://host/path#fragment". [parsedFragment] splits off the part after
 * '#' on first use: the pair holds the pattern without it and the fragment, or is null when the
 * pattern has no fragment.
 */
class LinkPattern(val pattern: String) {
    val parsedFragment: Lazy<Pair<String, String>?> = lazy {
        val index = pattern.indexOf('#')
        if (index < 0) null else Pair(pattern.substring(0, index), pattern.substring(index + 1))
    }
}
