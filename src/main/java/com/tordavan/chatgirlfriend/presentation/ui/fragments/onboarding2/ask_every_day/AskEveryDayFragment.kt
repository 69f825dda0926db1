/*
 * Onboarding step that injects itself from the application's component on attach. When its view is
 * created it hides the system bars, sets transitions and wires three buttons. The once and why
 * buttons both navigate along action_askEveryDayFragment_to_next through navigationMain, and
 * btnBack calls navigateBack.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.ask_every_day

import android.content.Context
import android.os.Bundle
import android.view.View
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.databinding.FragmentAskEveryDayBinding
import app.injection.ComponentInjector
import androidx.navigation.ActionOnlyNavDirections
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import animation.TransitionAnimation
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class AskEveryDayFragment :
    BaseFragment<FragmentAskEveryDayBinding>(::inflate) {

    /**
     * Resolved on first access, which is in onAttach; the host activity is already set by then, so
     * requireActivity does not throw there.
     */
    private val injector by lazy { (requireActivity().application as App).appComponent }

    override fun onAttach(context: Context) {
        (injector as ComponentInjector).injectAskEveryDayFragment(this)
        // Injection comes before super.onAttach, so injected fields exist before the base class's
        // attach work.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        hideSystemBars()

        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())

        this.binding.apply {
            // Both answers lead to the same destination, and neither choice is recorded in this
            // fragment.
            once.setSafeOnClickListener(viewLifecycleOwner) { navigationMain(ActionOnlyNavDirections(R.id.action_askEveryDayFragment_to_next)) }
            why.setSafeOnClickListener(viewLifecycleOwner) { navigationMain(ActionOnlyNavDirections(R.id.action_askEveryDayFragment_to_next)) }

            // Back uses plain setOnClickListener, not setSafeOnClickListener like the two answer
            // buttons.
            btnBack.setOnClickListener { navigateBack() }
        }
    }
}
