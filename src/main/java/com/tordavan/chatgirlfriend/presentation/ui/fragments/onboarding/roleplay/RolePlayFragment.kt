package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.roleplay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.TransitionAnimation
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.databinding.FragmentRolePlayBinding
import fragment.fragmentScope
import app.injection.ComponentInjector
import support.findNavController
import util.hideSystemBars
import util.setSafeOnClickListener

class RolePlayFragment : BaseFragment<FragmentRolePlayBinding>(
    RolePlayBindingInflater
) {
    /**
     * Lazy, so the injector is looked up only on first use in onAttach and not while the fragment
     * is being constructed.
     */
    private val injector: ComponentInjector by lazy {
        ComponentInjector.from(this)
    }
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are already set when the base
        // class's attach logic runs.
        injector.injectRolePlayFragment(this)
        super.onAttach(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideSystemBars()
        setEnterExitAnimations(
            enter = TransitionAnimation(),
            popExit = TransitionAnimation()
        )

        binding.nextButton.setSafeOnClickListener(lifecycleScope = fragmentScope()) {
            findNavController().navigate(RolePlayFragmentDirections.actionRolePlayFragmentToHomeFragment())
        }

        binding.backButton.setSafeOnClickListener(lifecycleScope = fragmentScope()) {
            findNavController().popBackStack()
        }

    }
    /**
     * A stateless object holds no reference to any fragment instance, so passing it to the
     * superclass constructor captures nothing.
     */
    private object RolePlayBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentRolePlayBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentRolePlayBinding {
            return FragmentRolePlayBinding.inflate(inflater, container, attachToParent)
        }
    }
}
