/*
 * Implements PostReportRemoteDataSource on top of PostReportApi, with the API passed in through
 * the constructor. Each suspend method forwards the merchant id, the post id and, when reporting,
 * the request body to the matching API call unchanged, so both listing report types and submitting
 * a report return a Result2.
 */
package merchant.postreport.remote

import app.result2.Result2
import br.com.miretec.socialpostreport.data.remote.api.PostReportApi
import br.com.miretec.socialpostreport.data.remote.request.PostReportRequest
import br.com.miretec.socialpostreport.data.remote.response.PostReportResponse
import app.result.ErrorResult
import webservice.toolkit.safeApiCall

class PostReportDefaultRemoteDataSource(
    private val api: PostReportApi
) : PostReportRemoteDataSource {

    /**
     * safeApiCall wraps the API call, and mapFailure wraps its error in an ErrorResult, so
     * callers handle a single error type.
     */
    override suspend fun getPostReportsType(
        merchantId: String,
        postId: String
    ): Result2<List<PostReportResponse>, ErrorResult> = safeApiCall {
        api.getPostReportsType(merchantId, postId)
    }.mapFailure {
        ErrorResult(it)
    }

    /**
     * Same wrapping as getPostReportsType, but the success value is Unit, so callers only learn
     * whether the report call succeeded or why it failed.
     */
    override suspend fun reportPost(
        merchantId: String,
        postId: String,
        reportType: PostReportRequest
    ): Result2<Unit, ErrorResult> = safeApiCall {
        api.reportPost(merchantId, postId, reportType)
    }.mapFailure {
        ErrorResult(it)
    }
}
