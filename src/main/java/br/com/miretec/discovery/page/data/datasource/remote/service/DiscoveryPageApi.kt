/*
 * Declares Retrofit calls that POST a CardStackRequest body to fetch a discovery page, either by
 * alias or by page id, or to fetch one section of a page. Each call sends latitude and longitude
 * as query parameters, plus optional cursor, channel and map-based parameters, with merchantId on
 * the two page calls. Three optional headers go with every call. All are suspend functions that
 * return the parsed response body.
 */
package br.com.miretec.discovery.page.data.datasource.remote.service

import br.com.miretec.discovery.page.data.datasource.remote.service.model.DiscoveryPageResponse
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DiscoveryPageApi {

    /**
     * Get a DiscoveryPage from the API.
     */
    @POST("/v1/page")
    @ApiRequest
    suspend fun getDiscoveryPageFromAlias(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("cursor") cursor: String?,
        @Query("merchantId") merchantId: String?,
        @Query("channel") channel: String?,
        @QueryMap extras: Map<String, String>?,
        @Query("alias") alias: String?,
        @Header("test_merchants") testMerchants: String?,
        @Header("CALL_TIMEOUT") timeout: Long?,
        @Header("view_reference_id") viewReferenceId: String?,
        @Body cardStackRequest: CardStackRequest,
    ): DiscoveryPageResponse

    /**
     * Get a DiscoveryPage from the API.
     */
    @POST("/v1/page/{page}")
    @ApiRequest
    suspend fun getDiscoveryPageFromId(
        @Path("page") page: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("cursor") cursor: String?,
        @Query("merchantId") merchantId: String?,
        @Query("channel") channel: String?,
        @QueryMap extras: Map<String, String>?,
        @Header("test_merchants") testMerchants: String?,
        @Header("CALL_TIMEOUT") timeout: Long?,
        @Header("view_reference_id") viewReferenceId: String?,
        @Body cardStackRequest: CardStackRequest,
    ): DiscoveryPageResponse

    /**
     * Get a section of a DiscoveryPage from the API.
     */
    @POST("/v1/page/{page}/section/{section}")
    @ApiRequest
    suspend fun getDiscoveryPageSection(
        @Path("page") page: String,
        @Path("section") section: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String?,
        @Query("cursor") cursor: String?,
        @QueryMap operations: Map<String, String>?,
        @Header("test_merchants") testMerchants: String?,
        @Header("CALL_TIMEOUT") timeout: Long?,
        @Header("view_reference_id") viewReferenceId: String?,
        @Body cardStackRequest: CardStackRequest,
    ): DiscoverySectionResponse
}
