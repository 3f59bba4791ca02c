/*
 * Declares Retrofit suspend endpoints for banner cards of an order, nearby merchant
 * recommendations and a fallback read of an order. Each call stands alone and returns the parsed
 * body, with no shared state or call order.
 */
package br.com.miretec.waiting.data.api

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.waiting.data.api.model.StaticOrderResponse
import br.com.miretec.waiting.data.api.model.WaitingCardStackResponse
import br.com.miretec.waiting.data.response.RestaurantRecommendationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WaitingApi {

    /**
     * The order id fills the path segment, location and channel go as query parameters, and the
     * request object is written as the body by the configured converter. A non-2xx reply throws
     * instead of returning.
     */
    @POST("v1/customers/me/orders/{orderUuid}/banners")
    suspend fun fetchBanners(
        @Path("orderUuid") orderUuid: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String,
        @Body cardStackRequest: CardStackRequest
    ): WaitingCardStackResponse

    /**
     * Null query or header values are left out of the request. A caller that omits latitude still
     * sends latitude=0.0 through the default, but passing null drops the parameter. Region,
     * experiment and preference data travel as headers, not query parameters.
     */
    @GET("v2/merchants")
    suspend fun restaurantRecommendation(
        @Query("latitude") latitude: Double? = 0.0,
        @Query("longitude") longitude: Double? = 0.0,
        @Query("channel") channel: String,
        @Query("size") size: Int? = null,
        @Header("country") country: String? = null,
        @Header("state") state: String? = null,
        @Header("city") city: String? = null,
        @Header("experiment_variant") experimentVariant: String? = null,
        @Header("experiment_details") experimentDetails: String? = null,
        @Header("wizard_user_preferences") preferences: String? = null
    ): RestaurantRecommendationResponse

    /**
     * Fetches the order from the fallback endpoint.
     */
    @GET("v1/customers/me/orders/{orderId}/fallback")
    suspend fun fetchOrderFromStatic(@Path("orderId") orderId: String): StaticOrderResponse
}
