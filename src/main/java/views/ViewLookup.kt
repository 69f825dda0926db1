package views

import android.view.View

/**
 * The same lookups as [ViewFinder], under the name some binding code uses.
 */
object ViewLookup {
    @JvmStatic
    fun findChildView(id: Int, view: View): View = ViewFinder.findChildView(id, view)

    @JvmStatic
    fun <T : View> findChildViewById(view: View, id: Int): T? = ViewFinder.findChildViewById(id, view)
}
