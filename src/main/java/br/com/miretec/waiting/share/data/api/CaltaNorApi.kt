/*
 * Declares three suspending Retrofit endpoints: a POST that sends a CaltaNorLinkRequest body and
 * returns a CaltaNorLinkResponse, and two GETs that pass a share hash in the
 * x-ifood-waiting-share-id header to load the shared order or its list of order events.
 */
package br.com.miretec.waiting.share.data.api

import br.com.miretec.order.delivery.commons.data.api.OrderEventsResponse
import br.com.miretec.waiting.share.data.api.model.CaltaNorLinkRequest
import br.com.miretec.waiting.share.data.api.model.CaltaNorLinkResponse
import br.com.miretec.waiting.share.data.api.model.CaltaNorOrderResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CaltaNorApi {

    @POST("v1/customers/me/orders:share")
    suspend fun fetchCaltaNorLink(
        @Body shareLinkRequest: CaltaNorLinkRequest
    ): CaltaNorLinkResponse

    @GET("v1/customers/me/orders/share")
    suspend fun fetchShareOrder(
        @Header("x-ifood-waiting-share-id") hash: String
    ): CaltaNorOrderResponse

    @GET("v1/customers/me/orders/share/events")
    suspend fun fetchOrderEvents(
        @Header("x-ifood-waiting-share-id") hash: String
    ): List<OrderEventsResponse>
}
