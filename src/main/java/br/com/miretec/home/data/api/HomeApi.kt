/*
 * Declares suspending Retrofit calls that POST a CardStackRequest body to fetch the home page or
 * one of its sections, decoding the result as HomeResponse or DiscoverySectionResponse. Location,
 * channel and ranking size travel as query parameters, while test merchants, a CALL_TIMEOUT value
 * and a view reference id travel as headers.
 */
package br.com.miretec.home.data.api

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.home.data.model.response.HomeResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeApi {

    /**
     * Shares its path with getHomeType and picks the page by the alias query. Retrofit leaves out
     * any query or header whose argument is null.
     */
    @POST("/v2/home")
    @ApiRequest
    suspend fun getHome(
        @Query("alias") pageAlias: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String?,
        @Query("size") rankingSize: Int,
        @Header("test_merchants") testMerchants: String?,
        @Header("CALL_TIMEOUT") timeout: Long?,
        @Header("view_reference_id") viewReferenceId: String?,
        @Body cardStackRequest: CardStackRequest
    ): HomeResponse

    /**
     * Picks the page by type instead of alias. With a null pageType, no type query is sent at all.
     */
    @POST("/v2/home")
    @ApiRequest
    suspend fun getHomeType(
        @Query("type") pageType: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String?,
        @Query("size") rankingSize: Int,
        @Header("test_merchants") testMerchants: String?,
        @Header("CALL_TIMEOUT") timeout: Long?,
        @Header("view_reference_id") viewReferenceId: String?,
        @Body cardStackRequest: CardStackRequest
    ): HomeResponse

    /**
     * Page and section ids fill the path, and the cursor and the free-form operations map add more
     * query parameters to the same request.
     */
    @POST("/v2/home/{page}/section/{section}")
    @ApiRequest
    suspend fun getHomeSection(
        @Path("page") page: String,
        @Path("section") section: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String?,
        @Query("cursor") cursor: String?,
        @Query("size") rankingSize: Int,
        @QueryMap operations: Map<String, String>,
        @Header("test_merchants") testMerchants: String?,
        @Header("CALL_TIMEOUT") timeout: Long?,
        @Header("view_reference_id") viewReferenceId: String?,
        @Body cardStackRequest: CardStackRequest
    ): DiscoverySectionResponse
}
