package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel

/**
 * Marks a chat as evaluated (or not) through the chat repository, after a review was sent.
 */
class ChatEvaluationUpdater(
    private val chatRepository: ChatRepository
) {
    suspend fun setChatEvaluated(state: Boolean, chatId: String): Result2<ChatModel, ChatError> =
        chatRepository.setChatEvaluated(state, chatId)
}
