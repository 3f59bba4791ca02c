package merchant.postreport.remote

import app.errors2.ApiError.ErrorModel
import app.result2.Result2
import br.com.miretec.socialpostreport.data.remote.api.PostReportApi
import br.com.miretec.socialpostreport.data.remote.request.PostReportRequest
import br.com.miretec.socialpostreport.data.remote.response.PostReportResponse
import app.postreport2.PostReportError
import webservice.toolkit.safeApiCall

class PostReportDefaultRemoteDataSource(
    private val api: PostReportApi
) : PostReportRemoteDataSource {

    /**
     * safeApiCall wraps the API call, and mapError turns its error into PostReportError, so
     * callers handle a single error type.
     */
    override suspend fun getPostReportsType(
        merchantId: String,
        postId: String
    ): Result2<List<PostReportResponse>, PostReportError> = safeApiCall {
        api.getPostReportsType(merchantId, postId)
    }.mapFailure {
        PostReportError(it as ErrorModel)
    }

    /**
     * Sends the chosen report type for the post. Success carries Unit, and failures are mapped the
     * same way as in getPostReportsType.
     */
    override suspend fun reportPost(
        merchantId: String,
        postId: String,
        reportType: PostReportRequest
    ): Result2<Unit, PostReportError> = safeApiCall {
        api.reportPost(merchantId, postId, reportType)
    }.mapFailure {
        PostReportError(it as ErrorModel)
    }
}
