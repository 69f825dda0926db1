package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.choosepersonality

import app.datastore.ActionLambda
import android.content.Context
import android.os.Bundle
import android.view.View
import animation.AnimationSpec
import ui2.ActivityOwner
import app.util.hideSystemBars
import com.tordavan.chatgirlfriend.presentation.utils.PersonalityList
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import app.di.AppComponent
import app.di.AppEntryPoint
import databinding.ChoosePersonalityBinding
import flow.FlowUtils
import personalityadapter.SelectionAdapter
import personalityscreen.ChoosePersonalityBindingInflater
import personalityscreen.PersonalityProvider
import app.util.setSafeOnClickListener

class ChoosePersonalityFragment :
    ActivityOwner<ChoosePersonalityBinding>(ChoosePersonalityBindingInflater) {

    private val personalityAdapter = SelectionAdapter()
    /**
     * Index 0 of PersonalityProvider builds the entry point; indexes 1 and 2 are the back and next
     * handlers below.
     */
    private val lazyEntryPoint: AppComponent by lazy(PersonalityProvider(this, 0))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the component is not an AppEntryPoint.
        with(lazyEntryPoint as AppEntryPoint) {
            caltaLiaUseCase = chatSettings()
            userLevelUseCase = messageStore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled in onCreate rather than onViewCreated, so the list is set once per fragment and
        // is not reset when the view is recreated.
        personalityAdapter.items = PersonalityList.personalities
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val boundView = binding
        boundView.personalityList.adapter = personalityAdapter
        hideSystemBars()
        addBackPressedCallback(ActionLambda(this, 17))
        setEnterExitAnimations(AnimationSpec(0), AnimationSpec(0))
        // Both buttons share the lifecycle scope of this fragment.
        boundView.backImageButton.setSafeOnClickListener(this, PersonalityProvider(this, 1))
        boundView.nextButton.setSafeOnClickListener(this, PersonalityProvider(this, 2))
    }
}
