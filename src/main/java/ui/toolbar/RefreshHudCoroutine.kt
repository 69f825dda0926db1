/*
 * Observes remote user data through the view model and forwards each update to an ActionLambda
 * bound to the fragment.
 */
package ui.toolbar

import app.datastore.ActionLambda
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment

class RefreshHudCoroutine(private val fragment: ToolbarNestedFragment) {
    suspend fun run() {
        val onUserUpdated = ActionLambda(fragment, 23)
        fragment.viewModel.remoteUserDataUseCase.observeUserData { onUserUpdated(it) }
    }
}
