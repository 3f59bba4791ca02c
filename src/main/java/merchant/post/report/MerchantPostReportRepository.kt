/*
 * Declares suspending calls to report a post, list report reasons and fetch a post's report types.
 * Two of them return Result2 typed with PostReportError.
 */
package merchant.post.report

import app.postreport2.PostReport
import app.postreport2.PostReportError
import app.postreport2.PostReportType
import app.result2.Result2

interface MerchantPostReportRepository {
    suspend fun reportPost(merchantId: String, postId: String, postReportType: PostReportType): Result2<Unit, PostReportError>

    suspend fun getReportReasons(): List<String>

    suspend fun getPostReportsType(merchantId: String, postId: String): Result2<List<PostReport>, PostReportError>
}
