package personalityscreen

import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.choosepersonality.ChoosePersonalityFragment

/**
 * index 0 returns the app component, 1 goes back, any other value goes on to the next
 * onboarding step.
 */
class PersonalityProvider(private val fragment: ChoosePersonalityFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> return (fragment.requireActivity().application as App).appComponent
            1 -> fragment.findNavController().popBackStack()
            else -> fragment.findNavController().navigate(R.id.choosePersonalityNextFragment, null)
        }
        return Unit
    }
}
