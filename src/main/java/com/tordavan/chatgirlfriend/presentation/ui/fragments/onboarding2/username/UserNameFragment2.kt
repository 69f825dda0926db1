/*
 * Asks for the user's name during onboarding, prefills the field from USER_NAME and writes it back
 * before moving on to onboarding7. The submit button and the keyboard's Next action both go
 * through saveNameAndNavigate, so either way the name is saved, the keyboard hidden and navigation
 * done in that order. The back button only clears focus, hides the keyboard and pops, without
 * saving.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.username

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import animation.TransitionAnimation
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentUserName2Binding
import di.AppComponent
import app.util.AppPreferences
import app.util.HideKeyboardOnTouch
import app.util.hideKeyboard
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class UserNameFragment2 : BaseFragment<FragmentUserName2Binding>(FragmentUserName2Binding::inflate) {

    private val component: AppComponent by lazy {
        (requireActivity().application as App).appComponent
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.injectUserNameFragment2(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSystemBars()
        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())
        // The name typed so far is not saved on this path; focus is cleared and the soft input is
        // hidden using the field's window token before popping.
        binding.ibBack.setSafeOnClickListener(viewLifecycleOwner) {
            // Remove focus from EditText
            binding.etYourName.clearFocus()
            // Hide the keyboard
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                binding.etYourName.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            // Pop the back stack
            popBackStack()
        }

        // Only prefill a name that differs from the default one
        val savedName = AppPreferences.preferences.getString("USER_NAME", null)
            ?: getString(R.string.unknown)
        // The R.string.unknown text doubles as the marker for no name, so a missing key and a
        // stored placeholder both leave the field empty. A user who really typed that exact text
        // will also see an empty field next time.
        if (savedName != getString(R.string.unknown)) {
            binding.etYourName.setText(
                AppPreferences.preferences.getString("USER_NAME", null)
                    ?: getString(R.string.unknown)
            )
        }
        binding.btnSubmit.setOnClickListener {
            saveNameAndNavigate(binding.etYourName, it)
        }

        requireActivity().let { activity ->
            // Set OnTouchListener for hiding the keyboard when touching outside of EditText
            binding.root.setOnTouchListener(
                HideKeyboardOnTouch(
                    activity,
                    binding.root
                )
            )
        }
        // Returning true marks Next as handled; any other action returns false and is left to the
        // default handling.
        binding.etYourName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Call the same logic as in the button's click listener
                saveNameAndNavigate(binding.etYourName, requireView())
                true
            } else {
                false
            }
        }
    }

    /**
     * Empty input is stored as the R.string.unknown text, which the prefill check later treats as
     * no name. Whitespace-only input is not empty and is stored as typed. The view argument is
     * used only for hiding the keyboard.
     */
    fun saveNameAndNavigate(edittext: EditText, view: View) {
        AppPreferences.PreferenceAccessor.saveString(
            "USER_NAME",
            if (edittext.text.isNotEmpty()) edittext.text.toString() else getString(R.string.unknown)
        )
        hideKeyboard(requireActivity(), view)
        navigationMain(ActionOnlyNavDirections(R.id.onboarding7))
    }
}
