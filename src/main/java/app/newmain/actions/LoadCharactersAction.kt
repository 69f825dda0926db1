package app.newmain.actions

import app.newmain.LexiconMatcher

class LoadCharactersAction(
    private val viewModel: LexiconMatcher
) {
    suspend fun run() {
        viewModel.charactersUseCase.repository.load()
        // The list is set only after load() has finished, in reverse repository order.
        viewModel.characterList.value = viewModel.charactersUseCase.repository.fetchAll().asReversed()
    }
}
