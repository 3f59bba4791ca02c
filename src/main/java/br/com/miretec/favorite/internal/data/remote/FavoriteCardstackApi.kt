/*
 * Declares Retrofit suspend calls for favorite folders and card stack pages. One posts a new
 * folder, one posts for a home page by alias and coordinates, and one posts for a single section
 * of a page. All are marked @ApiRequest, send a channel query parameter and post a request body.
 */
package br.com.miretec.favorite.internal.data.remote

import br.com.miretec.common.data.remote.NewFolderRequest
import br.com.miretec.common.data.remote.response.FavoriteCardstackResponse
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FavoriteCardstackApi {
    @ApiRequest
    @POST("/v1/favorites/folders")
    suspend fun createFolder(
        @Query("channel") channel: String,
        @Body newFolderRequest: NewFolderRequest,
    )

    /**
     * A null testMerchants makes Retrofit leave the test_merchants header out of the request.
     */
    @ApiRequest
    @POST("/v2/home")
    suspend fun getHome(
        @Query("alias") alias: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String,
        @Header("test_merchants") testMerchants: String?,
        @Body cardStackRequest: CardStackRequest
    ): FavoriteCardstackResponse

    /**
     * A null cursor or testMerchants is left out of the query or headers. Each operations entry
     * becomes an extra query pair; for example, a map of "a" to "b" adds a=b.
     */
    @ApiRequest
    @POST("/v2/home/{page}/section/{section}")
    suspend fun getSection(
        @Path("page") page: String,
        @Path("section") section: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String,
        @Query("cursor") cursor: String?,
        @QueryMap operations: Map<String, String>,
        @Header("test_merchants") testMerchants: String?,
        @Body cardStackRequest: CardStackRequest
    ): DiscoverySectionResponse
}
