/*
 * Updates the bio screen as the user edits; only afterTextChanged does any work, rewriting the
 * counter from the current length and clearing the error state.
 */
package app.watchers

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentVelleVelBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment

/**
 * Keeps the bio counter at "typed/400" and clears the too-short error once the user types again.
 */
class BioTextWatcher(
    private val binding: FragmentVelleVelBinding,
    private val fragment: VelleVelFragment
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        // The count is the Editable's length after the edit, and a null text counts as 0; 37 typed
        // chars fills chars_count with "37" and "400", and nothing here stops typing past 400.
        binding.counterText.text =
            fragment.getString(R.string.chars_count, (text?.length ?: 0).toString(), "400")
        // Both resets run on every change, so any edit, even a deletion, hides a shown error.
        binding.errorView.isVisible = false
        binding.edittext.isSelected = false
    }
}
