package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.RedirectChatData

/**
 * Asks the chat repository for the support chat that continues a chat, sending the chat's
 * messages and the message whose button asked for it. Gives the support chat's id.
 */
class ChatRedirector(
    private val chatRepository: ChatRepository
) {
    suspend fun redirectChat(chatParams: ChatModel, orderId: String, messageId: String): Result2<String, ChatError> =
        chatRepository.redirectChat(
            RedirectChatData(
                orderUuid = orderId,
                chatId = chatParams.id,
                messages = chatParams.messages,
                messageId = messageId
            )
        )
}
