/*
 * Navigation outcomes of the post report dialog: either close it, or go to confirmation with the
 * chosen report, ids and callback.
 */
package factories

import app.postreport2.PostReport

sealed class PostReportNavigation {
    object Close : PostReportNavigation()
    data class NavigateToConfirmation(
        val postReport: PostReport,
        val postId: String,
        val merchantId: String,
        val blockPostReportedAction: () -> Unit
    ) : PostReportNavigation()
}
