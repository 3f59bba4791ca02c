/*
 * Retrofit interface for the subscription backend: one call reads offers for a location and one
 * posts a plan to purchase it. Retrofit builds the implementation, and both are suspend functions,
 * so they must run inside a coroutine.
 */
package br.com.miretec.subscription.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import subscription.model.SubscriptionPlanResponse
import subscription.model.SubscriptionResponse

interface SubscriptionApi {
    /**
     * A null lat or lng is left out of the query, and the test-mode flag is sent as the text true
     * or false.
     */
    @GET("ifd4all/public/ifood/club/offers")
    suspend fun fetchSubscriptionDetails(
        @Header("x-test-mode") isTestModeEnabled: Boolean,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @QueryMap params: Map<String, String?>
    ): SubscriptionResponse

    /**
     * The timeout values travel as request headers, and the configured converter serializes the
     * plan object as the request body.
     */
    @POST("ifd4all/private/ifood/club/sylemex/purchase")
    suspend fun executeSubscriptionCheckout(
        @Header("CONNECT_TIMEOUT") connectTimeout: String,
        @Header("READ_TIMEOUT") readTimeout: String,
        @Header("WRITE_TIMEOUT") writeTimeout: String,
        @Header("X-Ifood-Device-Payment-Secret") ifoodPaymentSecret: String,
        @Body subscriptionRequest: SubscriptionPlanResponse
    ): Any
}
