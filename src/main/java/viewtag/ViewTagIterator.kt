/*
 * The map constructor builds an iterator over the slots of a jk.e_2 and guards against concurrent
 * changes with its y counter. The four-argument constructor builds a view-tag property instead,
 * reusing index as the tag key, map as the value class, lastReturned as the minimum SDK level and
 * expectedModCount as the event type. Calling a method of the other mode throws
 * ClassCastException.
 */
package viewtag

import android.os.Build
import android.view.View
import java.io.Serializable
import java.util.ConcurrentModificationException

// Serves either as an iterator over a map's slots or as a view-tag property; the same fields hold the state of both.
abstract class ViewTagIterator {

	@JvmField
	var index: Int = 0
	@JvmField
	val map: Serializable
	@JvmField
	var lastReturned = -1
	@JvmField
	var expectedModCount: Int

	constructor(map: jk.e_2<*, *>) {
		this.map = map
		expectedModCount = map.y
		skipInvalid()
	}

	constructor(
		copyIndex: Int,
		copyMap: Class<*>,
		copyModCount: Int,
		copyLastReturned: Int,
	) {
		index = copyIndex
		map = copyMap
		expectedModCount = copyModCount
		lastReturned = copyLastReturned
	}

	fun checkModCount() {
		if ((map as jk.e_2<*, *>).y != expectedModCount) throw ConcurrentModificationException()
	}

	// Moves past slots that hold no entry.
	fun skipInvalid() {
		// For example, with f = 3 and c = [-1, -1, 4], index moves from 0 to 2.
		while (index < (map as jk.e_2<*, *>).f && (map as jk.e_2<*, *>).c[index] < 0) index++
	}

	/**
	 * This is correct only because skipInvalid has already moved index past empty slots.
	 */
	fun hasNext(): Boolean = index < (map as jk.e_2<*, *>).f

	abstract fun isValidValue(currentValue: Any?, newValue: Any?): Boolean

	abstract fun getValueApi(view: View): Any?
	abstract fun setValueApi(view: View, value: Any?)

	/**
	 * With lastReturned 28 on SDK 26, the tag under key index is returned only if it is an
	 * instance of the class in map.
	 */
	fun getValue(view: View): Any? = if (Build.VERSION.SDK_INT >= lastReturned) {
		getValueApi(view)
	} else {
		val tag = view.getTag(index)
		if ((map as Class<*>).isInstance(tag)) tag else null
	}

	fun setValue(view: View, value: Any?) {
		when {
			Build.VERSION.SDK_INT >= lastReturned ->
				setValueApi(view, value)

			isValidValue(getValue(view), value) -> {
				val oldDelegate = AccessibilityHelper.getDelegate(view)
				// An existing DelegateAdapter is unwrapped, any other delegate is wrapped, and a
				// view without one gets a new DelegateWrapper.
				val delegate = when (oldDelegate) {
					null -> null
					is DelegateAdapter -> oldDelegate.delegate
					else -> DelegateWrapper(oldDelegate)
				}
				AccessibilityHelper.setDelegate(view, delegate ?: DelegateWrapper())
				view.setTag(index, value)
				AccessibilityHelper.sendEvent(view, expectedModCount)
			}
		}
	}

	fun remove() {
		checkModCount()
		check(lastReturned != -1) { "Call next() before removing element from the iterator." }
		val builder = map as jk.e_2<*, *>
		builder.b()
		builder.k(lastReturned)
		// Resetting forces another next() before a second remove, and resyncing the count stops
		// this removal from tripping checkModCount.
		lastReturned = -1
		expectedModCount = builder.y
	}
}
