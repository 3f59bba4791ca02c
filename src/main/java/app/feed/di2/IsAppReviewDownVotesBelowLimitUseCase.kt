/*
 * True while the stored denied count is at most 7; a count of 8 gives false.
 */
package app.feed.di2

import app.review2.InAppReviewStore

class IsAppReviewDownVotesBelowLimitUseCase(
    private val appReviewRepository: InAppReviewStore
) : IsAppReviewDownVotesBelowLimitProvider {
    override fun invoke() = appReviewRepository.getDeniedCount() <= 7
}
