package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.generate_ai_girl

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.chat.coroutines.ChatViewModel
import app.chat.NewCharacterIntroCoroutine
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import selvolor.OnboardingViewModel
import selvolor.saveGirl

/**
 * Shows 0% to 100% in [process], waiting 60 ms before each step (as the first onboarding's
 * countdown), then moves on to webViewAuth. onResume does the same move when the label already
 * reads "100%".
 */
suspend fun ChatViewModel.collectGenerationWithProgress(fragment: VallaLixFragment2, process: TextView) {
    for (percent in 0..100) {
        delay(60L)
        process.text = "$percent%"
    }
    fragment.navigationMain(ActionOnlyNavDirections(R.id.action_vallaLix2_to_webViewAuth))
}

/**
 * Saves the girl built during onboarding (the onboarding girl) without waiting for the save, gives it a 1 s head start,
 * then has the fragment's chat view model introduce her.
 */
suspend fun OnboardingViewModel.collectGenerationProgress(fragment: VallaLixFragment2) {
    // As the other version of this step (OnboardingSetupCoroutine) and flow 1's VallaLixSetupCoroutine: the girl
    // generated is the fixed onboarding girl, stored as such (ID_ONBOARDING_GIRL) before the draft is saved.
    alvoRix = AlvoRixModel(5000, "https://media.example/app/100/ava1.jpg", "https://media.example/app/100/", false, "Emily", "default", AlvoRixModel.RelationShip.FRIEND, 5, 5, 5, 5)
    AppPreferences.PreferenceAccessor.saveInt(5000, "ID_ONBOARDING_GIRL")
    viewModelScope.launch(Dispatchers.IO) { saveGirl() }
    delay(1000L)
    val context = fragment.requireContext()
    // Same store and key as the fragment's own `by viewModels`, so this is that instance.
    val chatViewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[ChatViewModel::class.java]
    val character = alvoRix
    chatViewModel.character = character
    chatViewModel.viewModelScope.launch(Dispatchers.IO) {
        NewCharacterIntroCoroutine(chatViewModel, context, character).invoke(this)
    }
}
