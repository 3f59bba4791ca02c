package br.com.miretec.chat.data.api

import br.com.miretec.chat.data.model.request.NotifyCsatSubmittedRequest

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Suspend endpoints of the newer chat service.
 */
interface ChatApi {

    @POST("v2/customers/me/chats/csat")
    suspend fun notifyCsatSubmitted(@Body body: NotifyCsatSubmittedRequest)
}
