/*
 * Sends the default character to openAIRequest with its flag set to true.
 */
package app.newmain.actions

import app.core.GirlUtils
import app.newmain.NewMainViewModel

class MainScreenOpenedFirstAction(
    private val viewModel: NewMainViewModel
) {
    suspend fun run() {
        viewModel.openAIRequest(GirlUtils.defaultGirl, true)
    }
}
