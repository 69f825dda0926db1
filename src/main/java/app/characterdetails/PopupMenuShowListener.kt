/*
 * Opens the given popup menu on click; both action codes behave the same.
 */
package app.characterdetails

import android.view.View
import android.widget.PopupMenu

class PopupMenuShowListener(private val popUp: PopupMenu, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> popUp.show()
            else -> popUp.show()
        }
    }
}
