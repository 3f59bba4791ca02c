package br.com.miretec.chat.data.repository

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.ChatSummaryModel
import br.com.miretec.chat.domain.model.InboxModel

interface InboxRepository {
    /**
     * The flag tells the implementation whether a network fetch is possible or cached data must be
     * used.
     */
    suspend fun getInbox(isConnectionAvailable: Boolean): Result2<List<InboxModel>, ChatError>
    suspend fun getChatsByIdWithoutMetadata(ids: List<String>): Result2<List<ChatModel>, ChatError>
    suspend fun getChatsSummary(): Result2<List<ChatSummaryModel>, ChatError>
    /**
     * Updates one unread summary, while replaceUnreadChats swaps the whole stored list.
     */
    fun updateUnreadChat(chatSummaryModel: ChatSummaryModel)
    fun replaceUnreadChats(chatsSummaryModel: List<ChatSummaryModel>)
    /**
     * Reads stored summaries only, with no remote call.
     */
    fun getUnreadChatsCounterFromStorage(): Result2<List<ChatSummaryModel>, ChatError>
    fun clearUnreadChatSummaries()
    fun clearCache()
}
