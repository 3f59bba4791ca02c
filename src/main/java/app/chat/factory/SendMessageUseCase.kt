package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatMessagesRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatMessageModel

/**
 * Sends a text message in the chat; the repository's result is returned as it is.
 */
class SendMessageUseCase(private val chatMessagesRepository: ChatMessagesRepository) {

    suspend operator fun invoke(chatId: String, text: String): Result2<ChatMessageModel, ChatError> =
        chatMessagesRepository.sendMessage(chatId, text)
}
