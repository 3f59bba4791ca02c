/*
 * Contract for fetching all reports on one post of a merchant, as a Result2.
 */
package provider.ui

import app.postreport2.PostReport
import app.postreport2.PostReportError
import app.result2.Result2

interface GetSocialPostReportType {

    suspend operator fun invoke(
        merchantId: String,
        postId: String
    ): Result2<List<PostReport>, PostReportError>
}
