/*
 * Blocks a report when the post id equals any of the repository's report reasons.
 */
package provider.ui

import merchant.post.report.MerchantPostReportRepository

class ShouldBlockPostReportUseCase(
    private val repository: MerchantPostReportRepository
) : ShouldBlockPostReport {

    override suspend fun invoke(postId: String?): Boolean {
        val reportReasons = repository.getReportReasons()
        // An empty reason list always gives false; matching is plain equality against each entry.
        return reportReasons.any { it == postId }
    }

}
