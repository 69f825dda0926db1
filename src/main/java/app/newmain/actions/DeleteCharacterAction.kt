/*
 * Deletes the given character through the view model's use case, then reloads the list so it
 * reflects the deletion.
 */
package app.newmain.actions

import app.newmain.NewMainViewModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

class DeleteCharacterAction(
    private val viewModel: NewMainViewModel,
    private val model: AlvoRixModel
) {
    suspend fun run() {
        viewModel.charactersUseCase.deleteCharacter(model)
        viewModel.reloadCharacters()
    }
}
