package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatRepository
import br.com.miretec.chat.domain.model.ChatError

/**
 * Closes a chat at the user's request (the close-chat dialog), through the chat repository.
 */
class ChatCloser(
    private val chatRepository: ChatRepository
) {
    suspend operator fun invoke(chatId: String): Result2<Unit, ChatError> =
        chatRepository.closeChat(chatId)
}
