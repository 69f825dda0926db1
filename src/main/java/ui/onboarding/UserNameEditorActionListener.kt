/*
 * Submits the entered name when the keyboard's Done action or an Enter key-down arrives, for
 * either of two onboarding screens. The screen type picks which fragment and binding types the
 * generic constructor arguments are cast to, and which fragment method receives the name field and
 * root view. The listener's return value tells the text view whether the event was consumed.
 */
package ui.onboarding

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.databinding.FragmentUserName2Binding
import com.tordavan.chatgirlfriend.databinding.FragmentUserNameBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.username.UserNameFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.username.UserNameFragment2

/**
 * Type 0 expects UserNameFragment with FragmentUserNameBinding; any other value expects
 * UserNameFragment2 with FragmentUserName2Binding.
 */
class UserNameEditorActionListener(
    private val fragment: BaseFragment<*>,
    private val binding: ViewBinding,
    private val screenType: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView?, actionId: Int, event: KeyEvent?,
    ): Boolean {
        return when (screenType) {
            0 -> {
                // A fragment or binding that does not match the screen type throws
                // ClassCastException on the first editor action, not at construction.
                val frag = fragment as UserNameFragment
                val bind = binding as FragmentUserNameBinding
                // Both the Done action and an Enter key-down event submit. Returning true consumes the
                // action, and false leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.action == KeyEvent.ACTION_DOWN)
                ) {
                    frag.saveUserNameAndContinue(bind.nameEditText, bind.root)
                    true
                } else false
            }
            else -> {
                val frag = fragment as UserNameFragment2
                val bind = binding as FragmentUserName2Binding
                // Same submit condition as the type 0 branch; an Enter key-up, or a null event
                // with another action ID, returns false.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.action == KeyEvent.ACTION_DOWN)
                ) {
                    frag.saveNameAndNavigate(bind.nameEditText, bind.root)
                    true
                } else false
            }
        }
    }

}
