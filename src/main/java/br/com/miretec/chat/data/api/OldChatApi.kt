package br.com.miretec.chat.data.api

import br.com.miretec.chat.data.model.request.CreateChatRequest
import br.com.miretec.chat.data.model.request.RedirectChatRequest
import br.com.miretec.chat.data.model.request.report.ReportChatRequest
import br.com.miretec.chat.data.model.response.ChatAuthenticationResponse
import br.com.miretec.chat.data.model.response.ChatResponse
import br.com.miretec.chat.data.model.response.ChatSummaryResponse
import br.com.miretec.chat.data.model.response.CreateChatResponse
import br.com.miretec.chat.data.model.response.RedirectChatResponse
import br.com.miretec.chat.data.model.response.report.ReportChatResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Suspend endpoints for the signed-in customer's chats; chatId is put into the path as given.
 */
interface OldChatApi {

    @GET("v1/customers/me/chats")
    suspend fun getChats(): List<ChatResponse>

    @GET("v1/customers/me/chats/summary")
    suspend fun getChatsSummary(): List<ChatSummaryResponse>

    @GET("v1/customers/me/chats/token")
    suspend fun getAuthenticationToken(): ChatAuthenticationResponse

    @POST("v1/customers/me/chats/{chatType}")
    suspend fun createChat(@Path("chatType") chatType: String, @Body body: CreateChatRequest): CreateChatResponse

    @POST("v1/customers/me/chats/{chatId}/close")
    suspend fun closeChat(@Path("chatId") chatId: String)

    @POST("v1/customers/me/chats/{chatId}/report")
    suspend fun reportChat(@Path("chatId") chatId: String, @Body body: ReportChatRequest): ReportChatResponse

    @POST("v1/customers/me/chats/{chatId}/redirect")
    suspend fun redirectChat(@Path("chatId") chatId: String, @Body body: RedirectChatRequest): RedirectChatResponse
}
