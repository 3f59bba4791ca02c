/*
 * Defines the Retrofit contract for fetching a purchase's Pix state. The call is a suspend
 * function and must run inside a coroutine.
 */
package br.com.miretec.purchaseifoodcard.pix.data.remote

import br.com.miretec.purchaseifoodcard.pix.data.remote.response.DralaTecPixResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DralaTecPixApi {

    /**
     * orderId fills the path segment, and type is sent as the eventType query parameter.
     */
    @ApiRequest
    @GET("/gift-card-purchase-async/api/v1/purchases/{orderId}")
    suspend fun fetchPixState(
        @Path("orderId") orderId: String,
        @Query("eventType") type: String
    ): DralaTecPixResponse
}
