/*
 * Runs an onboarding screen that inflates its layout through a private binding inflater and
 * injects itself from a lazily built component when attached. On view creation it hides the system
 * bars, sets enter and exit transitions, and wires the next and back buttons. Each button runs a
 * RolePlayFragmentAction for this fragment with a different integer code. The fragment also
 * exposes a paywall type read from the first onboarding paywall's JSON.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.roleplay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.TransitionAnimation
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.databinding.FragmentRolePlayBinding
import app.injection.ComponentInjector
import app.injection.PaywallManager
import app.util.ViewModelFactory
import app.roleplay.RolePlayFragmentAction
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import providers.InjectorProvider

class RolePlayFragment : BaseFragment<FragmentRolePlayBinding>(
    RolePlayBindingInflater
) {
    /**
     * Created on first access, which is the injectRolePlayFragment call in onAttach.
     */
    private val injector: ComponentInjector by lazy(InjectorProvider(this, 8))
    val caltaLiaUseCase: PaywallManager by lazy { injector.provideCaltaLiaUseCase() }

    val factory: ViewModelFactory by lazy { injector.provideViewModelFactory() }

    /**
     * Reads "paywallType" on every access and falls back to 1.0 when there is no paywall, no JSON,
     * no key, or a value that is not a Double; a boxed Int 2 also yields 1.0, because as? Double
     * fails for it.
     */
    val onboardingFirstPaywallType: Double
        get() = caltaLiaUseCase.findOnboardingFirstPaywall()?.json?.get("paywallType") as? Double ?: 1.0

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach here, while UserNameFragment injects after it.
        injector.injectRolePlayFragment(this)
        super.onAttach(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideSystemBars()
        setEnterExitAnimations(
            TransitionAnimation(),
            TransitionAnimation()
        )

        // Next passes code 1 and back passes code 2; a new action object is built on every click.
        binding.nextButton.setSafeOnClickListener(viewLifecycleOwner) {
            RolePlayFragmentAction(this, 1).invoke()
        }

        binding.backButton.setSafeOnClickListener(viewLifecycleOwner) {
            RolePlayFragmentAction(this, 2).invoke()
        }

    }
    /**
     * Stateless adapter handed to the BaseFragment constructor; it only forwards to the generated
     * inflate.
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
