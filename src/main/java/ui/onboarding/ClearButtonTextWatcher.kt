/*
 * Toggles the clear button as the name field changes: only afterTextChanged does work, reading the
 * field's current text from the binding (not the passed Editable) and showing the button while
 * text remains.
 */
package ui.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tordavan.chatgirlfriend.databinding.FragmentUserNameBinding

class ClearButtonTextWatcher(private val binding: FragmentUserNameBinding) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // A null Editable skips the update, so the button keeps its last visibility.
            val isNotEmpty = binding.nameEditText.text.isNotEmpty()
            binding.clearEditTextButton.visibility =
                if (isNotEmpty) View.VISIBLE else View.GONE
        }
    }

}
