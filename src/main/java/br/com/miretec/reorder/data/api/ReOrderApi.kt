/*
 * Retrofit endpoint that fetches reorder data for one order of the current customer; Retrofit
 * leaves out a query parameter whose value is null, so the coordinates are optional.
 */
package br.com.miretec.reorder.data.api

import br.com.miretec.reorder.data.model.response.ReOrderResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReOrderApi {
    @GET("/v1/customers/me/orders/{orderUuid}/reorder")
    suspend fun getReOrder(
        @Path("orderUuid") orderUuid: String,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): ReOrderResponse
}
