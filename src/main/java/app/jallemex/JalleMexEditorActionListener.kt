/*
 * Lets the keyboard finish the naming step. The Done action or an Enter key event calls
 * saveNameAndNavigate and returns true to mark the event as consumed. Any other action returns
 * false, so default handling continues.
 */
package app.jallemex

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character.JalleMexFragment

class JalleMexEditorActionListener(
    private val fragment: JalleMexFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean =
        if (actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            fragment.saveNameAndNavigate()
            true
        } else {
            false
        }
}
