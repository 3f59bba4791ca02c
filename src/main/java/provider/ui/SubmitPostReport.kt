/*
 * Contract for submitting one report of a given type on a merchant's post, returning Unit or a
 * PostReportError.
 */
package provider.ui

import app.postreport2.PostReportError
import app.postreport2.PostReportType
import app.result2.Result2

interface SubmitPostReport {

    suspend fun submit(
        merchantId: String,
        postId: String,
        postReportType: PostReportType
    ): Result2<Unit, PostReportError>
}
