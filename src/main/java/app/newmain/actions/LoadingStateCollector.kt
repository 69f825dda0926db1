/*
 * Mirrors the view model's loading flow onto the screen's two buttons, enabled only while loading
 * is false; run suspends in collect until the flow completes or the coroutine is cancelled.
 */
package app.newmain.actions

import com.tordavan.chatgirlfriend.databinding.FragmentNewMainBinding as NewMainBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val fragment: NewMainFragment
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        viewModel.loading.collect(ButtonEnabler(fragment))
    }

    // Disables both buttons while loading is in progress.
    private class ButtonEnabler(
        private val fragment: NewMainFragment
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val firstButton = (fragment.binding as NewMainBinding).firstButton
            // Each emission sets both buttons, so false after true re-enables them.
            val enabled = !value
            firstButton.isEnabled = enabled
            (fragment.binding as NewMainBinding).secondButton.isEnabled = enabled
        }
    }
}
