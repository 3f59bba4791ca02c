/*
 * Declares chat-level operations: creating, reporting, closing, redirecting, fetching and updating
 * chats. Most of them return Result2 with ChatError on failure. listenChatChanges returns a Flow
 * of ChatEventModel for an identifier, and stopListeningChannelChanges takes the same identifier.
 * onChannelChangesReceived accepts that same event type.
 */
package br.com.miretec.chat.data.repository

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatEventModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.CreateChatParamsModel
import br.com.miretec.chat.domain.model.RedirectChatData
import br.com.miretec.chat.domain.model.SendReportChatData
import kotlinx.coroutines.flow.Flow

interface ChatRepository {

    /**
     * The success value is a String, as it is for reportChat and redirectChat.
     */
    suspend fun createChat(createChatParams: CreateChatParamsModel): Result2<String, ChatError>

    suspend fun reportChat(reason: SendReportChatData): Result2<String, ChatError>

    suspend fun closeChat(chatId: String): Result2<Unit, ChatError>

    suspend fun redirectChat(redirectChatData: RedirectChatData): Result2<String, ChatError>

    suspend fun getChat(chatId: String): Result2<ChatModel, ChatError>

    fun onChannelChangesReceived(chatEventModel: ChatEventModel)

    /**
     * Not a suspend function; it returns the Flow directly for the given identifier.
     */
    fun listenChatChanges(identifier: String): Flow<ChatEventModel>

    suspend fun notifyCsatSubmitted(messageId: String, orderId: String): Result2<Unit, ChatError>

    fun stopListeningChannelChanges(identifier: String)

    /**
     * Evaluation and dialog updates return the whole ChatModel; markAsRead returns a Boolean
     * instead.
     */
    suspend fun setChatEvaluated(isEvaluated: Boolean, chatId: String): Result2<ChatModel, ChatError>

    suspend fun markAsRead(chat: ChatModel): Result2<Boolean, ChatError>

    suspend fun setLanleLioTipsDialogVisibility(isVisible: Boolean, chatId: String): Result2<ChatModel, ChatError>

    /**
     * Returns nothing and has no error type.
     */
    fun clearChatModelCache()
}
