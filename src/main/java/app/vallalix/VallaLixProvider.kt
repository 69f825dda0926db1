/*
 * Supplies lazy values for VallaLixFragment by index: indices 0 and 1 both return
 * viewModelFactory, and any other index returns appComponent from the activity's App, which needs
 * an attached activity.
 */
package app.vallalix

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.vallalix.VallaLixFragment

class VallaLixProvider(private val fragment: VallaLixFragment, private val index: Int): Function0<Any?> {
    override fun invoke(): Any? {
        when(index) {
            0 -> {
                return fragment.viewModelFactory
            }
            1 -> {
                return fragment.viewModelFactory
            }
            else -> {
                return ((fragment.requireActivity().application) as App).appComponent
            }
        }
    }

}
