package merchant.postreport.remote

import app.result2.Result2
import br.com.miretec.socialpostreport.data.remote.request.PostReportRequest
import br.com.miretec.socialpostreport.data.remote.response.PostReportResponse
import app.result.ErrorResult

/**
 * Remote access to post reports for a merchant's post. Failures come back as ErrorResult
 * inside Result2 instead of being thrown.
 */
interface PostReportRemoteDataSource {

    suspend fun getPostReportsType(merchantId: String, postId: String): Result2<List<PostReportResponse>, ErrorResult>

    suspend fun reportPost(merchantId: String, postId: String, reportType: PostReportRequest): Result2<Unit, ErrorResult>
}
