/*
 * A deferred action bound to a WelcomeFragment that either yields the application's dependency
 * component or navigates to loadsOfDiverseFragment and returns Unit.
 */
package onboarding

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.welcomescreen.WelcomeFragment
import androidx.navigation.fragment.findNavController

// selector 0 returns the app component, any other value navigates on
public class WelcomeFragmentAction(val fragment: WelcomeFragment, val selector: Int) : () -> Any {
    override fun invoke(): Any {
        val f = this.fragment
        return when (this.selector) {
            // Requires the fragment to be attached and the activity's application to be App, or
            // this line throws.
            0 -> (f.requireActivity().application as App).appComponent
            else -> {
                f.findNavController().navigate(R.id.loadsOfDiverseFragment, null)
                Unit
            }
        }
    }
}
