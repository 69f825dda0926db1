/*
 * Shows an onboarding screen whose three buttons each lead elsewhere: get started goes to the
 * start-romance destination, skip goes to the first generate destination, and back uses the base
 * class's back navigation. Injection runs in onAttach and supplies the factory that the lazily
 * built view model needs.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.find_more_than_friend

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tordavan.chatgirlfriend.databinding.FragmentFindMoreThanFriendBinding
import friend.FindMoreThanFriendViewModel
import dialog.base.BaseFragment
import app.injection.ComponentInjector
import javax.inject.Inject
import animation.TransitionAnimation
import app.util.ViewModelFactory
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class FindMoreThanFriendFragment : BaseFragment<FragmentFindMoreThanFriendBinding>(FragmentFindMoreThanFriendBinding::inflate) {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first use, which is the injection call in onAttach.
     */
    private val injector: ComponentInjector by lazy { getComponentInjector() }
    private val viewModel: FindMoreThanFriendViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets viewModelFactory before any later step can read
        // viewModel, whose delegate would otherwise hit an uninitialized lateinit.
        injector.injectFindMoreThanFriendFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            hideSystemBars()
            setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())
            btnGetStarted.setSafeOnClickListener(viewLifecycleOwner) {
                navigationMain(FindMoreThanFriendFragmentDirections.actionFindMoreThanFriendFragmentToStartRomanceFragment())
            }
            btnBack.setSafeOnClickListener(viewLifecycleOwner) {
                onBackNavigation()
            }
            // Skip bypasses the start-romance step and goes straight to the generate screen.
            binding.btnSkip.setOnClickListener {
                navigationMain(FindMoreThanFriendFragmentDirections.actionFindMoreThanFriendFragmentToGenerateAiGF1())
            }
        }
    }
}
