/*
 * Shows the last onboarding screen, with a title built from the user's name, and hands off to the
 * onboarding chat. Its view model is scoped to the activity, and the button passes that view
 * model's alvoRix value as the "character" navigation argument.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.personalizedaigirlfriend

import com.tordavan.chatgirlfriend.App
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import animation.TransitionAnimation
import dialog.base.BaseFragment
import selvolor.OnboardingViewModel
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentPersonalizedAiGirlfriend2Binding
import app.injection.ComponentInjector
import javax.inject.Inject
import app.util.AppPreferences
import app.util.UiUtils
import app.util.ViewModelFactory
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class PersonalizedAiGirlfriendFragment2 :
    BaseFragment<FragmentPersonalizedAiGirlfriend2Binding>(
        FragmentPersonalizedAiGirlfriend2Binding::inflate
    ) {

    private val injector =
        lazy<ComponentInjector> { (requireActivity().application as App).helper }

    /**
     * Set by the injector in onAttach; it must be set before viewModel is first read, which
     * happens only in the button click.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * activityViewModels returns the instance owned by the host activity, so fragments using it in
     * that activity share its state.
     */
    private val viewModel: OnboardingViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Inject dependencies here
        injector.value.injectPersonalizedAiGirlfriendFragment2(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        hideSystemBars()

        // Registered with an empty body, so a back press runs no action of this fragment.
        UiUtils.addOnBackPressedCallback(this) { }

        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())

        // Falls back to the default name string when USER_NAME was never saved.
        val userName = AppPreferences.preferences.getString("USER_NAME", null) ?: getString(R.string.default_user_name)
        binding.title.text = getString(R.string.personalized_ai_girlfriend_title, userName)

        binding.button.setSafeOnClickListener(viewLifecycleOwner) {
            // The chat opens with the girl generated from the onboarding draft (the chat requires a character).
            findNavController().navigate(R.id.action_go_to_onboarding_chat, bundleOf("character" to viewModel.alvoRix))
        }
    }


}
