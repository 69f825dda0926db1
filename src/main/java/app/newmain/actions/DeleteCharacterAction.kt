package app.newmain.actions

import app.newmain.LexiconMatcher
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

class DeleteCharacterAction(
    private val viewModel: LexiconMatcher,
    private val model: AlvoRixModel
) {
    suspend fun run() {
        viewModel.charactersUseCase.repository.deleteCharacter(model)
        // Reloads after deletion so the removed model drops out.
        viewModel.reloadCharacters()
    }
}
