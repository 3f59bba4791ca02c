/*
 * Defines the two inputs the confirmation view model dispatches on: Init carries screen arguments,
 * and SendPostReport carries the ids and the report to submit.
 */
package app.checkout.di2

import app.postreport2.PostReport
import app.socialpost.SocialPostReportConfirmationArgs

sealed class ConfirmationAction {
    data class Init(val args: SocialPostReportConfirmationArgs) : ConfirmationAction()
    data class SendPostReport(
            val merchantId: String,
            val postId: String,
            val postReport: PostReport
    ) : ConfirmationAction()
}
