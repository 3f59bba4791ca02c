/*
 * Answers report availability from a gate flag and the post id.
 */
package provider.ui

import feed.postaction.PostActionDialogGate

class PostReportEnableCheckerImpl (private val socialPostEnableOptionService: PostActionDialogGate) : MerchantStatusListener {
    override fun isPostReportAvailable(postId: String?): Boolean {
        // A null id gives false even when the gate is enabled.
        return socialPostEnableOptionService.isEnabled && postId != null
    }
}
