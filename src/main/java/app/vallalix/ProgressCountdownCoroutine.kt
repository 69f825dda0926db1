/*
 * Counts from 0 to 100 percent, showing each value in tvCount about every 60 ms, and navigates to
 * personalizedAiGirlfriendFragment once 100% is shown.
 */
package app.vallalix

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentVallaLixBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.vallalix.VallaLixFragment
import kotlinx.coroutines.delay
import androidx.navigation.fragment.findNavController

class ProgressCountdownCoroutine(val binding: FragmentVallaLixBinding, val fragment: VallaLixFragment) {
    suspend fun invoke() {
        var i: Int = 0
        if (i >= 101) {
            return
        }
        delay(60L)
        while(true) {
            binding.tvCount.setText("$i%")
            if(i == 100) {
                fragment.findNavController().navigate(R.id.personalizedAiGirlfriendFragment, null)
            }
            // The pre-increment ends the loop right after 100 is shown and navigation fires, so a
            // full run waits through 101 delays of 60 ms, about six seconds.
            if(++i >= 101) {
                return
            }
            delay(60L)
        }
    }
}
