package memorycache

/**
 * Least-recently-used cache of at most [maxSize] entries; an entry pushed out moves to [weakCache].
 */
class StrongCache(val maxSize: Long, private val weakCache: WeakCache) {
    private val entries = LinkedHashMap<Any, Any>(16, 0.75f, true)

    @Synchronized
    fun get(key: Any): Any? = entries[key]

    @Synchronized
    fun set(key: Any, value: Any) {
        entries[key] = value
        while (entries.size > maxSize) {
            val eldest = entries.entries.iterator().next()
            entries.remove(eldest.key)
            weakCache.set(eldest.key, eldest.value)
        }
    }
}
