/*
 * Maps keys to weakly held ImageVectorEntry values. An entry carries no fields, so any two entries
 * are equal and toString prints fixed text.
 */
package imagecache

import java.lang.ref.WeakReference
import java.util.HashMap

class ImageCache {
    class ImageVectorEntry {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageVectorEntry) return false
            return true
        }

        // imageVector is always null, so hashing it fails
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "ImageVectorEntry(imageVector=null, configFlags=0)"
    }

    /**
     * A WeakReference value may already be cleared, so get() can return null.
     */
    val cache = HashMap<Any, WeakReference<ImageVectorEntry>>()
}
