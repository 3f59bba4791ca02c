package provider.ui

import app.postreport2.PostReportError
import app.postreport2.PostReportType
import app.result2.Result2
import merchant.post.report.MerchantPostReportRepository

class SubmitPostReportUseCase(
    private val repository: MerchantPostReportRepository
) : SubmitPostReport {

    override suspend fun submit(
        merchantId: String,
        postId: String,
        postReportType: PostReportType
    ): Result2<Unit, PostReportError> {
        // No checks here: the ids and the report type are forwarded to the repository
        // unchanged.
        return repository.reportPost(
            merchantId = merchantId,
            postId = postId,
            postReportType = postReportType
        )
    }
}
