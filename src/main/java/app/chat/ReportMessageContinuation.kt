/*
 * Flags the given message as reported, changing the passed object itself, then maps it to an
 * entity for the current character and inserts it through the repository's DAO.
 */
package app.chat

import app.progress.ChatHistoryRepository
import com.tordavan.chatgirlfriend.domain.models.MessageModel

suspend fun ChatViewModel.reportMessage(
    message: MessageModel
) {
    val characterId = character.id
    val repository = chatUseCase.repository as ChatHistoryRepository
    // The flag is set before mapping, so the entity is built from the flagged message.
    message.reported = true
    val entity = repository.mapper.toEntity(message, characterId)
    repository.dao.insert(entity)
}
