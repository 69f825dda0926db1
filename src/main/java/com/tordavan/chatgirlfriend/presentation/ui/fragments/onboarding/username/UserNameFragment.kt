/*
 * Collects the user's display name during onboarding and stores it in AppPreferences under
 * "USER_NAME". On view creation it prefills the field from that key, wires clear, touch and text
 * listeners, and hands the fragment and binding to the next button and editor-action listeners.
 * Those listeners can reach saveUserNameAndNavigate, which saves the name and moves on to the age
 * screen. When the field is empty, the new_user string is stored in its place, so the key holds a
 * value after the step is completed.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.username

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import animation.TransitionAnimation
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentUserNameBinding
import app.injection.ComponentInjector
import app.chat.coroutines.ViewClickHandler
import onboarding.ClearFocusOnTouch
import app.onboarding.UserNameEditorListener
import androidx.navigation.fragment.findNavController
import app.util.AppPreferences
import app.util.HideKeyboardOnTouch
import app.util.UiUtils
import app.util.hideSystemBars
import providers.InjectorProvider
import ui.onboarding.ClearButtonTextWatcher
import ui.onboarding.UserNameClickListener

class UserNameFragment : BaseFragment<FragmentUserNameBinding>(
    UserNameBindingInflater
) {
    private val injector: ComponentInjector by lazy(InjectorProvider(this, 9))

    override fun onAttach(context: Context) {
        // Injection here runs after super.onAttach, the reverse of the other onboarding fragments.
        super.onAttach(context)
        injector.injectUserNameFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler passed here is empty, so this fragment does nothing itself when back is
        // pressed.
        UiUtils.addOnBackPressedCallback(this) {}

        hideSystemBars()

        setEnterExitAnimations(
            TransitionAnimation(),
            TransitionAnimation()
        )

        // Gets the whole binding, not just the input, so it can reach other views.
        binding.nameInput.setOnTouchListener(ClearFocusOnTouch(binding))

        binding.nameInput.addTextChangedListener(ClearButtonTextWatcher(binding))

        val nameInput = binding.nameInput

        // The clear button's behavior lives in ViewClickHandler, selected by code 1 and given the
        // binding and this fragment.
        binding.clearButton.setOnClickListener(ViewClickHandler(1, binding, this))

        // Prefill the saved name unless it is still the default placeholder
        val prefs = AppPreferences.preferences
        val userName = prefs.getString("USER_NAME", null) ?: getString(R.string.new_user)

        // This compares against the localized placeholder, so a name equal to the new_user text,
        // such as one saved by the empty-input branch, is left out and the field stays blank.
        if (userName != getString(R.string.new_user)) {
            nameInput.setText(prefs.getString("USER_NAME", null) ?: getString(R.string.new_user))
        }

        // Both the next button and the keyboard action receive this fragment and binding; either
        // can lead to the same save-and-navigate path.
        binding.nextButton.setOnClickListener(UserNameClickListener(this, binding))

        val rootLayout = binding.root
        // Touches on the root layout go to HideKeyboardOnTouch, which gets the activity and the
        // root view.
        rootLayout.setOnTouchListener(HideKeyboardOnTouch(requireActivity(), rootLayout))

        binding.nameInput.setOnEditorActionListener(UserNameEditorListener(this, binding))
    }

    /**
     * Both branches save, hide the keyboard, and navigate to the age screen; only the saved value
     * differs. For example, an input of "  " is not empty, so it is saved as is, while "" saves
     * the new_user string.
     */
    fun saveUserNameAndNavigate(
        nameInput: EditText,
        rootLayout: View
    ) {
        if (nameInput.text.isNotEmpty()) {
            AppPreferences.saveToPreferences(
                key = "USER_NAME",
                value = nameInput.text.toString()
            )
            UiUtils.hideKeyboard(requireActivity(), rootLayout)
            findNavController().navigate(R.id.action_userNameFragment_to_ageFragment, null)
        } else {
            AppPreferences.saveToPreferences(
                key = "USER_NAME",
                value = getString(R.string.new_user)
            )
            UiUtils.hideKeyboard(requireActivity(), rootLayout)
            findNavController().navigate(R.id.action_userNameFragment_to_ageFragment, null)
        }
    }

    /**
     * Alias that forwards the same arguments unchanged.
     */
    fun saveUserNameAndContinue(nameInput: EditText, rootLayout: View) = saveUserNameAndNavigate(nameInput, rootLayout)

    /**
     * Stateless adapter passed to BaseFragment; it only forwards to the generated inflate.
     */
    private object UserNameBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserNameBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentUserNameBinding {
            return FragmentUserNameBinding.inflate(inflater, container, attachToParent)
        }
    }
}
