package app.newmain.actions

import app.config.DefaultCharacter
import app.newmain.NewMainViewModel

class MainScreenOpenedFirstAction(
    private val viewModel: NewMainViewModel
) {
    suspend fun run() {
        // Always uses the default character, never a stored one.
        viewModel.openAIRequest(DefaultCharacter.model, true)
    }
}
