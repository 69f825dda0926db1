/*
 * Suspending helper that deletes the given character through the view model's character
 * interactor.
 */
package app.characterdetails

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

 suspend fun CharacterSelectionContinuation(
    viewModel: CharacterDetailsViewModel,
    character: AlvoRixModel
) {
    viewModel.charactersUseCase.deleteCharacter(character)
}
