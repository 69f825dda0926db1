package memorycache

import java.lang.ref.WeakReference

/** Entries evicted from [StrongCache] stay reachable here until the collector clears them. */
class WeakCache {
    private val entries = HashMap<Any, WeakReference<Any>>()

    @Synchronized
    fun get(key: Any): Any? = entries[key]?.get()

    @Synchronized
    fun set(key: Any, value: Any) {
        entries[key] = WeakReference(value)
    }

    @Synchronized
    fun remove(key: Any) {
        entries.remove(key)
    }
}
