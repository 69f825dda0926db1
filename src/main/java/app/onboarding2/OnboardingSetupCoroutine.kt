/*
 * Prepares the onboarding girl. It stores the model on the fragment's viewModel, logs analytics,
 * and starts saving her in that viewModel's scope. After a one-second pause it hands the same girl
 * to aiViewModel and starts her chat intro there. Both jobs run on AppStartupConfig.dispatcher, in
 * their own viewModel scopes rather than the caller's.
 */
package app.onboarding2

import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import app.chat.NewCharacterIntroCoroutine
import app.alvorix.SaveGirlCoroutine
import builders.CoroutineBuilders
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.generate_ai_girl.VallaLixFragment2
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import coroutines.AppStartupConfig
import extensions.CoroutineDelay

class OnboardingSetupCoroutine(private val fragment: VallaLixFragment2) {
    suspend fun run() {
        fragment.viewModel.girl = OnboardingGirl.model
        val preferences = PreferencesBase.preferences
        AnalyticsLogger.trackDuration(5000, "ID_ONBOARDING_GIRL")
        val viewModel = fragment.viewModel
        CoroutineBuilders.launch(viewModel.viewModelScope, AppStartupConfig.dispatcher, SaveGirlCoroutine(viewModel))
        // The intro starts only after this pause, one second after the save is launched.
        CoroutineDelay.delay(1000L)

        val aiViewModel = fragment.aiViewModel
        val context = fragment.requireContext()
        // The girl is read again from viewModel, so a value changed during the delay is the one
        // used.
        val girl = fragment.viewModel.girl
        aiViewModel.character = girl
        CoroutineBuilders.launch(aiViewModel.viewModelScope, AppStartupConfig.dispatcher, NewCharacterIntroCoroutine(aiViewModel, context, girl))
    }
}
