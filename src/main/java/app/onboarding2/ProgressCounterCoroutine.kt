/*
 * Counts from 0 to 100 percent in the percentage text, one step every 60 ms, about six seconds in
 * all. It navigates to the personalized girlfriend screen once 100% is shown.
 */
package app.onboarding2

import com.tordavan.chatgirlfriend.databinding.FragmentVallaLix2Binding
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.generate_ai_girl.VallaLixFragment2
import kotlinx.coroutines.delay
import androidx.navigation.ActionOnlyNavDirections as NavAction

class ProgressCounterCoroutine(
    private val binding: FragmentVallaLix2Binding,
    private val fragment: VallaLixFragment2
) {
    suspend fun run() {
        var counter = 0
        while (counter < 101) {
            delay(60L)
            val progressText = "$counter%"
            binding.percentageTextView.text = progressText
            // Navigation runs on the last pass only, after "100%" has been written, and then the
            // loop ends.
            if (counter == 100) {
                fragment.navigationMain(
                    NavAction(
                        R.id.action_vallaLixFragment2_to_personalizedAiGirlfriendFragment2
                    )
                )
            }
            counter++
        }
    }
}
