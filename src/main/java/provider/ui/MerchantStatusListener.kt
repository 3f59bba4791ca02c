/*
 * Contract answering whether reporting is offered for a post, given its id.
 */
package provider.ui

interface MerchantStatusListener {
    fun isPostReportAvailable(postId: String?): Boolean
}
