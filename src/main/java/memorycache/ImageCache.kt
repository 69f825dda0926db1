package memorycache

/** Image memory cache: the strong cache first, then the weak one. */
class ImageCache(val strongCache: StrongCache, val weakCache: WeakCache) {

    fun get(key: Any): Any? = strongCache.get(key) ?: weakCache.get(key)

    fun set(key: Any, value: Any) {
        strongCache.set(key, value)
    }
}
