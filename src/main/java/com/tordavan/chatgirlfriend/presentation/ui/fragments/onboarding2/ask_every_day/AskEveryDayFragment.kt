package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.ask_every_day

import actions.AnswerClickAction
import android.content.Context
import android.os.Bundle
import android.view.View
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.databinding.FragmentAskEveryDayBinding
import app.injection.ComponentInjector
import handlers.AnswerClickHandler
import lambdas.InjectorFactory
import listeners.BackClickListener
import scope.lifecycleOwner
import animation.TransitionAnimation
import util.hideSystemBars
import util.setSafeOnClickListener

class AskEveryDayFragment :
    BaseFragment<FragmentAskEveryDayBinding>(::inflate) {

    /**
     * Resolved lazily, on its first read in onAttach.
     */
    private val injector by lazy(InjectorFactory(this, 7))

    override fun onAttach(context: Context) {
        (injector as ComponentInjector).injectAskEveryDayFragment(this)
        // Injection comes before super.onAttach so injected members exist before base attach code
        // runs.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        hideSystemBars()

        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())

        this.binding.apply {
            // Each answer button gets its own action, and both take this fragment's lifecycle
            // owner. Back uses a plain click listener.
            once.setSafeOnClickListener(lifecycleOwner(this@AskEveryDayFragment), AnswerClickHandler(this@AskEveryDayFragment, 6))
            why.setSafeOnClickListener(lifecycleOwner(this@AskEveryDayFragment), AnswerClickAction(this@AskEveryDayFragment, 12))

            btnBack.setOnClickListener(BackClickListener(this@AskEveryDayFragment, 4))
        }
    }
}
