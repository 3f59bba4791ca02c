package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatMessagesRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatMessageModel

/**
 * Sends again a file message that failed; the repository's result is returned as it is.
 */
class ResendAttachmentUseCase(private val chatMessagesRepository: ChatMessagesRepository) {

    suspend operator fun invoke(messageId: String, chatId: String): Result2<ChatMessageModel, ChatError> =
        chatMessagesRepository.resendFileMessage(chatId, messageId)
}
