package ui.spicymessages

import android.app.Application
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.spicymessages.SpicyMessagesFragment

/**
 * caseId chooses the action. 0 returns the app component, 1 and 2 navigate to
 * vallaLixFragment, and any other value takes navigateForCase's else branch.
 */
class SpicyMessagesCallback(

    private val fragment: SpicyMessagesFragment, private val caseId: Int
) : () -> Any? {

    // The invoke() operator function is called when the SpicyMessagesCallback object is invoked
    override operator fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val application: Application = fragment.requireActivity().getApplication()
                (application as App).appComponent
            }

            // navigateForCase returns Unit, so every case except 0 yields Unit.
            1 -> navigateForCase()

            2 -> navigateForCase()
            else -> {
                navigateForCase()
            }
        }
    }

    private fun navigateForCase() {
        // caseId 0 never gets here, because invoke handles it directly.
        when (caseId) {
            1 -> {
                this.fragment.findNavController().navigate(R.id.vallaLixFragment, null)
            }

            2 -> {
                this.fragment.findNavController().navigate(R.id.vallaLixFragment, null)
            }

            else -> {
                this.fragment.findNavController().popBackStack()
            }
        }
    }
}
