package provider.ui

import app.postreport2.PostReport
import app.postreport2.PostReportError
import app.result2.Result2
import merchant.post.report.MerchantPostReportRepository

class GetPostReportsUseCase(
    private val repository: MerchantPostReportRepository
) : GetSocialPostReportType {

    override suspend fun invoke(
        merchantId: String,
        postId: String
    ): Result2<List<PostReport>, PostReportError> {
        // Both ids pass through unchecked and reach the repository as they are.
        return repository.getPostReportsType(
            merchantId = merchantId,
            postId = postId
        )
    }
}
