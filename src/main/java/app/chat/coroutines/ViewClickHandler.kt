/*
 * Click listener whose kind picks the action. Kind 0 toggles a chat message's report buttons
 * through a shared BooleanRef. Any other kind resets the username field and opens the keyboard.
 */
package app.chat.coroutines

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.TextMessageViewHolder as ItemChatMessageBinding
import com.tordavan.chatgirlfriend.databinding.FragmentUserNameBinding as UserNameBinding
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.username.UserNameFragment
import kotlin.jvm.internal.Ref

class ViewClickHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Toggles the report buttons of a chat message
                val expanded = first as Ref.BooleanRef
                val holder = second as ChatViewHolder
                // Visibility follows the Ref's new value, so the Ref must start out matching the
                // buttons' initial visibility.
                if (expanded.element) {
                    expanded.element = false
                    (holder.binding as ItemChatMessageBinding).llReportButtons.visibility = View.GONE
                } else {
                    expanded.element = true
                    (holder.binding as ItemChatMessageBinding).llReportButtons.visibility = View.VISIBLE
                }
            }
            else -> {
                val binding = first as UserNameBinding
                // The field is cleared, focused and restyled before the keyboard is requested,
                // because showSoftInput acts only on a focused view.
                binding.edtUsername.text.clear()
                binding.edtUsername.requestFocus()
                binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_char_primary)
                // Throws IllegalStateException if the fragment is not attached to an activity.
                val imm = (second as UserNameFragment).requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.edtUsername, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
