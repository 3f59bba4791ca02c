/*
 * Declares Retrofit suspend calls for the feed. One posts for the whole feed anchored on a post
 * id, and one posts for a single section of a page, paged by cursor. Both send alias, coordinates
 * and channel as query parameters, the local time zone and test merchants as headers, and a
 * CardStackRequest as the body.
 */
package br.com.miretec.feed.data.remote

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.feed.data.remote.response.FeedResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FeedApi {
    @ApiRequest
    @POST("/v1/feed")
    suspend fun getHome(
        @Query("alias") alias: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("anchorPostId") anchorPostId: String,
        @Query("channel") channel: String,
        @Header("local-time-zone") timeZone: String,
        @Header("test_merchants") testMerchants: String,
        @Body cardStackRequest: CardStackRequest
    ): FeedResponse

    /**
     * Every parameter here is non-null, so callers must always supply a cursor and a testMerchants
     * value. Operations entries are added as extra query pairs after the named ones.
     */
    @ApiRequest
    @POST("/v1/feed/{page}/section/{section}")
    suspend fun getSection(
        @Path("page") pageId: String,
        @Path("section") section: String,
        @Query("alias") alias: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String,
        @Header("local-time-zone") timeZone: String,
        @Query("cursor") cursor: String,
        @QueryMap operations: Map<String, String>,
        @Header("test_merchants") testMerchants: String,
        @Body cardStackRequest: CardStackRequest
    ): DiscoverySectionResponse
}
