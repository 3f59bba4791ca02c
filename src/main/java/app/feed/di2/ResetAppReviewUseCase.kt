/*
 * Each call adds one denial; past 7 denials, the down vote limit check fails.
 */
package app.feed.di2

import app.review2.InAppReviewStore

class ResetAppReviewUseCase(
    private val appReviewRepository: InAppReviewStore
) : ResetAppReviewProvider {
    override fun invoke() {
        appReviewRepository.incrementDeniedCount()
    }
}
