/*
 * Retrofit suspend endpoints for post reports: one fetches the report types offered for a
 * merchant's post, the other submits the chosen type as a JSON body.
 */
package br.com.miretec.socialpostreport.data.remote.api

import br.com.miretec.socialpostreport.data.remote.request.PostReportRequest
import br.com.miretec.socialpostreport.data.remote.response.PostReportResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PostReportApi {

    @GET("/v1/feed/merchants/{merchant_id}/posts/{post_id}/list")
    suspend fun getPostReportsType(
        @Path("merchant_id") merchantId: String,
        @Path("post_id") postId: String
    ): List<PostReportResponse>

    @PUT("/v1/feed/merchants/{merchant_id}/posts/{post_id}/report")
    suspend fun reportPost(
        @Path("merchant_id") merchantId: String,
        @Path("post_id") postId: String,
        @Body report: PostReportRequest
    )
}
