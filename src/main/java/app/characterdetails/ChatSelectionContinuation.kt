/*
 * Suspending helper that passes the character's id to the chat interactor's deleteMessage.
 */
package app.characterdetails

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

suspend fun ChatSelectionContinuation(
    viewModel: CharacterDetailsViewModel,
    character: AlvoRixModel
) {
    viewModel.chatUseCase.deleteMessage(character.id)
}
