/*
 * Sets up a starting character for onboarding: it logs the event, assigns a fixed AlvoRixModel to
 * the creation view model and saves it on the IO dispatcher. After a one-second pause it hands the
 * same character to the chat view model and starts its intro on IO.
 */
package app.vallalix

import analytics.AnalyticsLogger
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.chat.coroutines.ChatViewModel
import app.chat.NewCharacterIntroCoroutine
import app.alvorix.CreateGirlViewModel
import app.alvorix.saveGirl
import kotlinx.coroutines.Dispatchers
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.vallalix.VallaLixFragment
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VallaLixSetupCoroutine(private val fragment: VallaLixFragment) {
    suspend fun invoke() {
        val sharedPreferences: SharedPreferences = PreferencesBase.sharedPreferences
        AnalyticsLogger.logEvent(5000, "ID_ONBOARDING_GIRL");
        val mainVM: CreateGirlViewModel = fragment.generateViewModel.value
        val initialGirl = AlvoRixModel(5000, "https://media.example/app/100/ava1.jpg", "https://media.example/app/100/", false, "Emily", "default", AlvoRixModel.RelationShip.FRIEND, 5, 5, 5, 5)
        mainVM.girl = initialGirl
        val result: CreateGirlViewModel = fragment.generateViewModel.value
        // The save runs in the view model's scope, so it can outlive this suspend call; the
        // one-second delay below does not wait for it to finish.
        result.viewModelScope.launch(Dispatchers.IO) {
            result.saveGirl()
        }
        delay(1000L)
        val chatViewModel: ChatViewModel = fragment.secondaryViewModel.value
        val context: Context = fragment.requireContext()
        // The character is read back from generateViewModel, so it is the model assigned above
        // unless girl was replaced during the delay.
        val character: AlvoRixModel = fragment.generateViewModel.value.girl
        chatViewModel.character = character
        chatViewModel.viewModelScope.launch(Dispatchers.IO) {
            NewCharacterIntroCoroutine(chatViewModel, context, character).invoke(this)
        }
    }
}
