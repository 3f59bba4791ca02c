/*
 * Retrofit endpoint that posts a card-stack request for one merchant and suspends until the reply
 * is parsed into a FeedDetailResponse.
 */
package br.com.miretec.feed.detail.data.remote

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.feed.detail.data.remote.response.FeedDetailResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedDetailApi {
    /**
     * merchantId fills the URL path, the coordinates and channel travel as query parameters, and
     * testMerchants is sent as the test_merchants header.
     */
    @ApiRequest
    @POST("/v1/feed/merchants/{merchantId}/posts")
    suspend fun getPost(
        @Path("merchantId") merchantId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String,
        @Header("test_merchants") testMerchants: String,
        @Body cardStackRequest: CardStackRequest
    ): FeedDetailResponse
}
