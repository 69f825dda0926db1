/*
 * Removes chat messages keyed by the character's id through the view model's chat interactor.
 */
package app.characterdetails

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

suspend fun deleteChatCoroutine(viewModel: CharacterDetailsVM, character: AlvoRixModel) {
    viewModel.chatUseCase.deleteMessage(character.id)
}
