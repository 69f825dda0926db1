/*
 * Deletes the given character through the view model's character interactor, suspending until it
 * returns.
 */
package app.characterdetails

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

suspend fun deleteCharacterCoroutine(viewModel: CharacterDetailsVM, character: AlvoRixModel){
    viewModel.charactersUseCase.deleteCharacter(character)
}
