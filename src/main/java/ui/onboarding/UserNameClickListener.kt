/*
 * Handles two clicks on the user-name screen with one class, chosen by which public constructor is
 * used. Both constructors forward to the private one with a fixed click type, 0 or 1, and onClick
 * branches on it. Type 0 resets and refocuses the name field; any other value hands the field and
 * root view to the fragment to save the name.
 */
package ui.onboarding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentUserNameBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.username.UserNameFragment

class UserNameClickListener private constructor(
    private val clickType: Int,
    private val fragment: UserNameFragment,
    private val binding: FragmentUserNameBinding
) : View.OnClickListener {

    // Clears the name field and shows the keyboard.
    constructor(binding: FragmentUserNameBinding, fragment: UserNameFragment) : this(
        0,
        fragment,
        binding,
    )

    // Saves the entered name.
    constructor(
        fragment: UserNameFragment,
        binding: FragmentUserNameBinding
    ) : this(
        1,
        fragment,
        binding,
    )

    override fun onClick(view: View?) {
        // Only 0 is matched explicitly, so type 1 falls to the else branch.
        when (clickType) {
            0 -> {
                binding.nameEditText.text.clear()

                binding.nameEditText.apply {
                    // Focus comes before showSoftInput, since the keyboard is asked to attach to
                    // this field.
                    requestFocus()
                    setBackgroundResource(R.drawable.background_edit_text_clicked)
                    // The fragment must be attached to an activity, or requireActivity throws.
                    val inputMethodManager =
                        fragment.requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            else -> fragment.saveUserNameAndContinue(binding.nameEditText, binding.root)
        }
    }

}
