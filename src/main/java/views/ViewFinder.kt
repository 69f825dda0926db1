package views

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

/**
 * View lookups of the binding classes, with the id first.
 */
object ViewFinder {
    /**
     * The view with [id] under [view]; throws IllegalArgumentException when there is none.
     */
    @JvmStatic
    fun findChildView(id: Int, view: View): View = ViewCompat.requireViewById(view, id)

    /**
     * The view with [id] under [root], or null.
     */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
}
