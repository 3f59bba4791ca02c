/*
 * Marks a chat as read through the chat repository and returns its Boolean-or-error result
 * unchanged.
 */
package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel

class ChatMarkAsReadAction(private val chatRepository: ChatRepository) : CoreModule {
    override suspend fun markAsRead(chat: ChatModel): Result2<Boolean, ChatError> =
        chatRepository.markAsRead(chat)
}
