package br.com.miretec.chat.data.datasource

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageStatus
import kotlinx.coroutines.flow.Flow

/**
 * Local store of the chat messages, the sent ones and the temporary ones still being sent.
 */
interface ChatMessageLocalDataSource {
    suspend fun clearMessages()

    suspend fun getLastMessage(chatId: String, status: ChatMessageStatus): ChatMessageModel?

    suspend fun getMessage(messageId: String, chatId: String): ChatMessageModel?

    suspend fun getMessages(chatId: String, status: ChatMessageStatus): Flow<List<ChatMessageModel>>

    suspend fun getSentMessages(chatId: String): List<ChatMessageModel>

    suspend fun saveMessage(newMessage: ChatMessageModel)

    suspend fun saveMessages(newMessages: List<ChatMessageModel>)

    suspend fun updateMessageStatus(message: ChatMessageModel, status: ChatMessageStatus)

    /**
     * Replaces the temporary message by the one the service returned.
     */
    suspend fun updateTempMessage(tempMessage: ChatMessageModel, newMessage: ChatMessageModel, status: ChatMessageStatus)
}
