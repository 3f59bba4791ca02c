/*
 * Declares the Retrofit suspend calls for the signed-in customer's orders. Three GET calls take an
 * order UUID in the path and return its events, its tracking or its details, and a fourth returns
 * a paged list. Two POST calls send JSON bodies to confirm receipt and to check in at a parking
 * area.
 */
package br.com.miretec.order.details.data.api

import br.com.miretec.order.delivery.commons.data.api.OrderDetailResponse
import br.com.miretec.order.delivery.commons.data.api.OrderEventsResponse
import br.com.miretec.order.details.data.api.request.ConfirmOrderRequest
import br.com.miretec.order.details.data.api.request.TakeawayAtParkRequest
import br.com.miretec.order.details.data.api.response.OrderTrackingResponse
import br.com.miretec.webservice.executor.ApiRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    @ApiRequest
    @GET("v1/customers/me/orders/{orderUuid}/events")
    suspend fun getOrderEvents(@Path("orderUuid") orderUuid: String): List<OrderEventsResponse>

    @GET("v1/customers/me/orders/{orderUuid}/tracking")
    suspend fun getOrderTracking(@Path("orderUuid") orderUuid: String): OrderTrackingResponse

    @GET("v3/customers/me/orders/{orderUuid}")
    suspend fun getOrderByUuid(@Path("orderUuid") orderUuid: String): OrderDetailResponse

    /**
     * Retrofit leaves out a query parameter whose value is null, so size, lat and lon are sent
     * only when they are given. The page parameter is always sent.
     */
    @GET("v4/customers/me/orders")
    suspend fun getOrderList(
        @Query("page") page: Int,
        @Query("size") size: Int? = null,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): List<OrderDetailResponse>

    /**
     * The body is written as a JSON object with the single key order_id. No response body is read.
     */
    @POST("v1/customers/me/orders:received")
    suspend fun confirmOrderReceived(@Body body: ConfirmOrderRequest)

    /**
     * The body carries the area_code and order_id keys. No response body is read.
     */
    @POST("v1/customers/me/orders:check-in")
    suspend fun validateParkingSlot(@Body body: TakeawayAtParkRequest)
}
