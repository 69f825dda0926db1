package app.onboarding

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.tordavan.chatgirlfriend.databinding.FragmentUserNameBinding as UserNameBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.username.UserNameFragment

class UserNameEditorListener(
    val fragment: UserNameFragment, val binding: UserNameBinding
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Reacts to the keyboard Done action or an Enter key-down event; event is null for plain
        // IME actions.
        if (actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        ) {
            fragment.saveUserNameAndNavigate(binding.nameEditText, binding.root)
            return true
        }
        // Other actions are left unhandled so the default behaviour still runs.
        return false
    }
}
