/*
 * Declares the Retrofit calls that load a merchant's feed profile and one named section of it.
 * Both are suspending POST requests that send a CardStackRequest body. The author id fills the
 * path, latitude, longitude and channel go in the query, and test_merchants goes in a header.
 * Retrofit leaves out any of these query or header values that are null.
 */
package br.com.miretec.feedprofile.data.remote

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.feedprofile.data.remote.response.FeedProfileResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedProfileApi {

    @POST("/v1/feed/merchants/{authorId}/profile")
    suspend fun getPost(
        @Path("authorId") authorId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("channel") channel: String?,
        @Header("test_merchants") testMerchants: String?,
        @Body cardStackRequest: CardStackRequest
    ): FeedProfileResponse

    /**
     * Takes the same inputs as getPost plus a section path segment and a cursor query value, and
     * returns a DiscoverySectionResponse instead of the whole profile.
     */
    @POST("/v1/feed/merchants/{authorId}/section/{section}")
    suspend fun getSection(
        @Path("authorId") authorId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Path("section") section: String,
        @Query("channel") channel: String?,
        @Query("cursor") cursor: String?,
        @Header("test_merchants") testMerchants: String?,
        @Body cardStackRequest: CardStackRequest
    ): DiscoverySectionResponse
}
