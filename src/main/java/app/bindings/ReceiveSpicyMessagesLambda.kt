/*
 * A single callable that does one of two things for ReceiveSpicyMessagesFragment, chosen by index.
 * Index 0 returns the App's appComponent. Any other index navigates along the action to the next
 * fragment and returns Unit.
 */
package app.bindings

import androidx.navigation.ActionOnlyNavDirections
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages.ReceiveSpicyMessagesFragment

class ReceiveSpicyMessagesLambda(
    val fragment: ReceiveSpicyMessagesFragment,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (this.index) {
            0 -> {
                // requireActivity throws if the fragment is not attached. The cast assumes the
                // application class is App.
                return ((fragment.requireActivity().application) as App).appComponent
            }

            else -> {
                fragment.navigationMain(
                    ActionOnlyNavDirections(
                        R.id.action_receiveSpicyMessagesFragment_to_vallaLixFragment2
                    )
                )
            }
        }
        return Unit
    }
}
