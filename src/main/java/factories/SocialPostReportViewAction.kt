/*
 * Inputs the view sends to the report options view model: Init starts loading from the post
 * arguments, and SelectedItem carries the chosen report.
 */
package factories

import app.di.socialpostreport.PostReportArgs
import app.postreport2.PostReport

sealed class SocialPostReportViewAction {
    data class Init(val args: PostReportArgs) : SocialPostReportViewAction()

    data class SelectedItem(
        val merchantId: String,
        val postId: String,
        val blockPostReportedAction: () -> Unit,
        val postReport: PostReport
    ) :
        SocialPostReportViewAction()
}
