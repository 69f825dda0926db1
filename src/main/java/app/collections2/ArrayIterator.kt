/*
 * Iterates several kinds of backing objects through one iterator, with an integer tag choosing how
 * the source is cast on each call. A single position cursor is shared by hasNext, next and remove.
 * Primitive arrays yield unsigned boxed values, and only a ViewGroup source supports removal.
 */
package app.collections2

import android.view.ViewGroup
import app.collections.AbstractReadOnlyList

/**
 * The kind must match the real type of source, or the first hasNext or next throws
 * ClassCastException; unknown kinds are treated as an object array.
 */
public class ArrayIterator(private val source: Any, private val kind: Int) : MutableIterator<Any?> {

    public constructor(array: Array<out Any?>): this(array, kind = ARRAY)

    private var position = 0

    override fun hasNext(): Boolean {
        return when(kind) {
            CHOICE_HOLDER -> position < (source as ChoiceHolder).size()
            VIEW_GROUP -> position < (source as ViewGroup).childCount
            BYTE_ARRAY -> position < (source as ByteArray).size
            INT_ARRAY -> position < (source as IntArray).size
            LONG_ARRAY -> position < (source as LongArray).size
            SHORT_ARRAY -> position < (source as ShortArray).size
            READ_ONLY_LIST -> position < (source as AbstractReadOnlyList).size
            else -> position < (source as Array<*>).size
        }
    }

    override fun next(): Any? {
        when(kind) {
            // No bounds check here, so running past the end fails in whatever way ChoiceHolder.get
            // does.
            CHOICE_HOLDER -> return (source as ChoiceHolder).get(position++)
            // Past the last child getChildAt gives null, so this throws IndexOutOfBoundsException
            // with position already advanced, not NoSuchElementException.
            VIEW_GROUP -> return (source as ViewGroup).getChildAt(position++) ?: throw IndexOutOfBoundsException()
            // Bytes are widened as unsigned, so a stored -1 is returned as 255; the exception
            // message is the failing index.
            BYTE_ARRAY -> return if (position < (source as ByteArray).size) (source as ByteArray)[position++].toUByte() else
                throw NoSuchElementException(position.toString())
            INT_ARRAY -> return if (position < (source as IntArray).size) (source as IntArray)[position++].toUInt() else
                throw NoSuchElementException(position.toString())
            LONG_ARRAY -> return if (position < (source as LongArray).size) (source as LongArray)[position++].toULong() else
                throw NoSuchElementException(position.toString())
            SHORT_ARRAY -> return if (position < (source as ShortArray).size) (source as ShortArray)[position++].toUShort() else
                throw NoSuchElementException(position.toString())
            READ_ONLY_LIST -> return if (hasNext()) (source as AbstractReadOnlyList)[position++] else throw NoSuchElementException()
            else -> return try {
                (source as Array<*>)[position++]
            }catch (e: ArrayIndexOutOfBoundsException) {
                // The failed access already advanced position, so stepping back keeps it at the
                // array size for later hasNext calls.
                --position
                throw NoSuchElementException(e.message)
            }
        }
    }

    override fun remove() {
        when(kind) {
            // Removes the child returned last and steps back, so the next child is not skipped:
            // after next returns child 2 (position 3), child 2 is removed, position becomes 2, and
            // the former child 3 comes next.
            VIEW_GROUP -> (source as ViewGroup).removeViewAt(--position)
            else ->  throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }

    private companion object {
        private const val BYTE_ARRAY = 2
        private const val INT_ARRAY = 3
        private const val SHORT_ARRAY = 5
        private const val LONG_ARRAY = 4
        private const val CHOICE_HOLDER = 0
        private const val VIEW_GROUP = 1
        private const val READ_ONLY_LIST = 6
        private const val ARRAY = 7
    }
}
