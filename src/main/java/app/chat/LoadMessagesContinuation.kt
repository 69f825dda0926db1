/*
 * Reads the current character's chat history through the chat use case's repository, cast to
 * ChatHistoryRepository.
 */
package app.chat

import app.progress.ChatHistoryRepository
import com.tordavan.chatgirlfriend.domain.models.MessageModel

suspend fun ChatViewModel.loadChatHistory(): List<MessageModel> =
    (chatUseCase.repository as ChatHistoryRepository).getChatHistory(character.id)
