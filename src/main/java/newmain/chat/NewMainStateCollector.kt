/*
 * Forwards every uiState value to a StateCollector built for this fragment with argument 7,
 * suspending while the collection runs.
 */
package newmain.chat

import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import flows.StateCollector

internal class NewMainStateCollector(
    private val girlsHomeFragment: NewMainFragment,
) {
    suspend fun collect() {
        girlsHomeFragment.viewModel.uiState.collect(
            StateCollector(
                girlsHomeFragment,
                7
            )
        )
    }

}
