/*
 * Declares the Retrofit endpoints for the promotion home: one POST fetches the home for an alias
 * and a location, and another POST fetches one section of a home page by cursor. Both calls also
 * send the location, the channel, an optional test-merchants header and an optional card-stack
 * body.
 */
package br.com.miretec.promotion.data.remote

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.promotion.data.response.PromotionResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@Suppress("LongParameterList")
interface PromotionHomeCardstackApi {

    @ApiRequest
    @POST("/v2/home")
    suspend fun getHome(
        @Query("alias") alias: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String,
        @Header("test_merchants") testMerchants: String?,
        @Body cardStackRequest: CardStackRequest?,
    ): PromotionResponse

    /**
     * Page and section fill the URL path, and the entries of operations are sent as extra query
     * parameters next to cursor. When testMerchants is null, Retrofit leaves that header out.
     */
    @ApiRequest
    @POST("/v2/home/{page}/section/{section}")
    suspend fun getSection(
        @Path("page") page: String,
        @Path("section") section: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String,
        @Query("cursor") cursor: String,
        @QueryMap operations: Map<String, String>,
        @Header("test_merchants") testMerchants: String?,
        @Body cardStackRequest: CardStackRequest?,
    ): DiscoverySectionResponse
}
