/*
 * Chooses one of three touch behaviours by kind and casts target to match: kind 0 tracks repeated
 * taps on a clearable input, kind 1 flags a chat fragment as touched, and any other kind marks a
 * name field as pressed.
 */
package app.callbacks

import android.view.MotionEvent
import android.view.View

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

import com.tordavan.chatgirlfriend.databinding.FragmentUserNameBinding as UserNameBinding

class ChatTouchListener(val target: Any?, val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val input = target as ClearableInput
                if (event.action == 1) {
                    // a tap more than 300 ms after the previous one is not a repeated tap
                    val elapsed = System.currentTimeMillis() - input.lastTapTime
                    // A negative gap also resets the flag; taps 250 ms apart keep tappedRecently
                    // true when onTouchUp runs.
                    if (elapsed < 0L || elapsed > 300L) {
                        input.tappedRecently = false
                    }
                    input.onTouchUp()
                    input.tappedRecently = true
                    input.lastTapTime = System.currentTimeMillis()
                }
                false
            }

            1 -> {
                val fragment = target as ChatFragment
                fragment.userTouched = true
                // With a null view the touch counts as consumed.
                view?.onTouchEvent(event) ?: true
            }

            else -> {
                val binding = target as UserNameBinding
                binding.nameInput.setBackgroundResource(R.drawable.background_edit_text_clicked)
                false
            }
        }
    }
}
