/*
 * clear runs cache.c() while holding this instance's monitor.
 */
package imagecache

import android.util.TypedValue
import v.A_2

class TypedValueCache {
    val cache = A_2<TypedValue>()

    fun clear() = synchronized(this) { cache.c() }
}
