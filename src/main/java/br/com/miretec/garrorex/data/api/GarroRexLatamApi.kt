/*
 * Declares Retrofit suspend endpoints for fetching a club offer by club id and posting a checkout,
 * with the same parameter and response types as GarroRexApi. The offer call sends x-test-mode as a
 * header, drops null coordinates from the query and appends every params entry. The purchase call
 * defaults each of its three timeout headers to 30000.
 */
package br.com.miretec.garrorex.data.api

import br.com.miretec.garrorex.data.model.request.GarroRexCheckoutRequest
import br.com.miretec.garrorex.data.model.response.GarroRexPurchaseResponse
import br.com.miretec.garrorex.data.model.response.GarroRexResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Same calls as GarroRexApi under different paths; offer lookup here takes no group id.
 */
interface GarroRexLatamApi {

    @GET("ifood-club/offer/{CLUB_ID}")
    suspend fun fetchClubDetails(
        @Header("x-test-mode") isTestModeEnabled: Boolean,
        @Path("CLUB_ID") clubId: String,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @QueryMap params: Map<String, String>
    ): GarroRexResponse

    @POST("ifood-club/payment/purchase")
    suspend fun executeClubCheckout(
        @Header("CONNECT_TIMEOUT") connectTimeout: String = "30000",
        @Header("READ_TIMEOUT") readTimeout: String = "30000",
        @Header("WRITE_TIMEOUT") writeTimeout: String = "30000",
        @Header("X-Ifood-Device-Payment-Secret") ifoodPaymentSecret: String,
        @Body clubRequest: GarroRexCheckoutRequest
    ): GarroRexPurchaseResponse
}
