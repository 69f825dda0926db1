package memorycache

/** Builds the image memory cache; [maxSizeBytesFactory] gives its size. */
class ImageMemoryCache {
    class Builder {
        var maxSizeBytesFactory: (() -> Long)? = null
    }
}
