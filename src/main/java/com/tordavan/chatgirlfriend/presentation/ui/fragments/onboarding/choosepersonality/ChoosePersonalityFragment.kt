/*
 * Onboarding screen that shows the personalities from PersonalityList in a SelectionAdapter, hides
 * the system bars and wires the back gesture and the back and next buttons. Dependencies are
 * pulled from a lazily built ComponentInjector in onAttach. The adapter's items are set in
 * onCreate and the adapter is attached to the list in onViewCreated, so the data is in place
 * before the list first binds.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.choosepersonality

import app.datastore.ActionLambda
import android.content.Context
import android.os.Bundle
import android.view.View
import animation.TransitionAnimation
import ui2.ActivityOwner
import app.util.hideSystemBars
import app.util.PersonalityList
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import app.injection.ComponentInjector
import databinding.ChoosePersonalityBinding
import flow.FlowUtils
import personalityadapter.SelectionAdapter
import personalityscreen.ChoosePersonalityBindingInflater
import personalityscreen.PersonalityProvider
import app.util.setSafeOnClickListener

class ChoosePersonalityFragment :
    ActivityOwner<ChoosePersonalityBinding>(ChoosePersonalityBindingInflater) {

    /**
     * Held by the fragment rather than the view, so a recreated view reattaches the same adapter
     * and items.
     */
    private val personalityAdapter = SelectionAdapter()
    private val lazyEntryPoint: ComponentInjector by lazy { PersonalityProvider(this, 0).invoke() as ComponentInjector }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first access of lazyEntryPoint, so the injector is built here, after
        // super.onAttach has run.
        with(lazyEntryPoint) {
            caltaLiaUseCase = provideChatSettings()
            userLevelUseCase = provideMessageStore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalityAdapter.items = PersonalityList.personalities
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val boundView = binding
        boundView.personalityList.adapter = personalityAdapter
        hideSystemBars()
        addBackPressedCallback { ActionLambda(this@ChoosePersonalityFragment, 17).invoke(this) }
        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())
        boundView.backImageButton.setSafeOnClickListener(this) { PersonalityProvider(this, 1).invoke() }
        boundView.nextButton.setSafeOnClickListener(this) { PersonalityProvider(this, 2).invoke() }
    }
}
