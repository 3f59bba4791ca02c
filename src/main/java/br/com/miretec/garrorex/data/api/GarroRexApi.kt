/*
 * Declares Retrofit suspend endpoints for a club feature: reading an offer by group and club id,
 * posting a checkout, and reading a profile summary, one subscription and its usage statement.
 * Each function returns the parsed body directly. Because they are suspend functions, they must be
 * called from a coroutine, and Retrofit reports non-success HTTP responses by throwing rather than
 * by returning a value.
 */
package br.com.miretec.garrorex.data.api

import br.com.miretec.garrorex.data.model.request.GarroRexCheckoutRequest
import br.com.miretec.garrorex.data.model.response.GarroRexProfileResponse
import br.com.miretec.garrorex.data.model.response.GarroRexPurchaseResponse
import br.com.miretec.garrorex.data.model.response.GarroRexResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GarroRexApi {

    /**
     * Both path segments come from arguments, and the Boolean is sent as header text. Null lat or
     * lng values are left out of the query, and every entry of params is appended as an extra
     * query pair.
     */
    @GET("ifd4all/private/v2/ifood/club/sylemex/{GROUP_ID}/groups/{CLUB_ID}/offer")
    suspend fun fetchClubDetails(
        @Header("x-test-mode") isTestModeEnabled: Boolean,
        @Path("CLUB_ID") clubId: String,
        @Path("GROUP_ID") groupId: String,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @QueryMap params: Map<String, String>
    ): GarroRexResponse

    /**
     * The three timeout headers default to "30000" each, so callers normally pass only the payment
     * secret and the body.
     */
    @POST("ifd4all/private/ifood/club/sylemex/purchase")
    suspend fun executeClubCheckout(
        @Header("CONNECT_TIMEOUT") connectTimeout: String = "30000",
        @Header("READ_TIMEOUT") readTimeout: String = "30000",
        @Header("WRITE_TIMEOUT") writeTimeout: String = "30000",
        @Header("X-Ifood-Device-Payment-Secret") ifoodPaymentSecret: String,
        @Body clubRequest: GarroRexCheckoutRequest
    ): GarroRexPurchaseResponse

    /**
     * A non-null expiringSubscriptionIds list becomes one repeated query pair per element. A null
     * list, or any other null argument, is dropped from the URL.
     */
    @GET("club/profile/v2/summary")
    suspend fun fetchClubProfile(
        @Query("expiringSubscriptionIds") expiringSubscriptionIds: List<String>?,
        @Query("rebuySubscriptionId") rebuySubscriptionId: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("zipCode") zipCode: String?
    ): GarroRexProfileResponse

    /**
     * Takes the same location query as fetchClubProfile, but puts the subscription id in the path.
     */
    @GET("club/profile/v2/subscription/{SUBSCRIPTION_ID}")
    suspend fun fetchClubProfileSubscription(
        @Path("SUBSCRIPTION_ID") subscriptionId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("zipCode") zipCode: String?
    ): GarroRexProfileResponse

    /**
     * Decodes into GarroRexProfileResponse as well, so a usage statement must fit that same shape.
     */
    @GET("club/profile/v2/usage-statement/{SUBSCRIPTION_ID}")
    suspend fun fetchClubUsageStatement(
        @Path("SUBSCRIPTION_ID") subscriptionId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("zipCode") zipCode: String?
    ): GarroRexProfileResponse
}
