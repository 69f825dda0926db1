/*
 * Yields a view and then, if it is a ViewGroup, all its descendants into a lazily built sequence.
 */
package viewtag

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

private suspend fun SequenceScope<View>.yieldDescendants(view: View) {
	yield(view)
	if (view is ViewGroup) yieldAll(view.descendants)
}
