package br.com.miretec.chat.data.datasource

import app.result2.Result2
import br.com.miretec.chat.data.model.request.CreateChatRequest
import br.com.miretec.chat.domain.model.ChatAuthenticationModel
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatRequestType
import br.com.miretec.chat.domain.model.ChatSummaryModel
import br.com.miretec.chat.domain.model.InboxModel
import br.com.miretec.chat.domain.model.RedirectChatData
import br.com.miretec.chat.domain.model.SendReportChatData

/**
 * The chat calls that go to the app's own server; every failure comes back as a ChatError.
 */
interface ChatRemoteDataSource {
    suspend fun reportChat(reason: SendReportChatData): Result2<String, ChatError>
    suspend fun redirectChat(redirectChatData: RedirectChatData): Result2<String, ChatError>
    suspend fun notifyCsatSubmitted(messageId: String, orderId: String): Result2<Unit, ChatError>
    suspend fun getInbox(): Result2<List<InboxModel>, ChatError>
    suspend fun getChatsSummary(): Result2<List<ChatSummaryModel>, ChatError>
    suspend fun getChatAuthenticationToken(): Result2<ChatAuthenticationModel, ChatError>
    suspend fun createChat(chatRequestType: ChatRequestType, createChatRequest: CreateChatRequest): Result2<String, ChatError>
    suspend fun closeChat(chatId: String): Result2<Unit, ChatError>
}
