/*
 * Declares suspend operations for reading, storing and sending chat messages. Reads by chat and
 * status either stream lists through a Flow or wrap them in Result2. Every send or resend returns
 * the resulting ChatMessageModel or a ChatError inside Result2. Saving and cache clearing return
 * nothing and carry no error type.
 */
package br.com.miretec.chat.data.repository

import android.net.Uri
import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageStatus
import kotlinx.coroutines.flow.Flow

interface ChatMessagesRepository {
    /**
     * Nullable return: callers must handle a missing model, and there is no ChatError here.
     */
    suspend fun getMessage(
        messageId: String,
        chatId: String,
    ): ChatMessageModel?

    suspend fun getMessages(
        chatId: String,
        status: ChatMessageStatus,
    ): Flow<List<ChatMessageModel>>

    /**
     * Returns a list, not a single model, wrapped in Result2.
     */
    suspend fun getLastMessage(
        chatId: String,
        sendingStatus: ChatMessageStatus,
    ): Result2<List<ChatMessageModel>, ChatError>

    suspend fun saveMessage(message: ChatMessageModel)

    suspend fun saveMessages(messages: List<ChatMessageModel>)

    suspend fun sendMessage(
        chatId: String,
        content: String,
    ): Result2<ChatMessageModel, ChatError>

    suspend fun sendFileMessage(
        chatId: String,
        uri: Uri,
    ): Result2<ChatMessageModel, ChatError>

    suspend fun clearMessagesCache()

    suspend fun getPreviousMessages(
        chatId: String,
    ): Result2<List<ChatMessageModel>, ChatError>

    /**
     * Takes a message id, whereas sendMessage and sendFileMessage take content or a Uri.
     */
    suspend fun resendMessage(chatId: String, messageId: String): Result2<ChatMessageModel, ChatError>

    suspend fun resendFileMessage(chatId: String, messageId: String): Result2<ChatMessageModel, ChatError>

    suspend fun getSentMessages(chatId: String): List<ChatMessageModel>
}
