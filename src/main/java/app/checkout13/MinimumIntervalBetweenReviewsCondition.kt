/*
 * Checks that at least seven days separate the last in-app review view and the last NPS review
 * date.
 */
package app.checkout13

import app.date.orNow
import app.feed.di2.DaysIntervalProvider
import app.review2.InAppReviewStore
import app.review2.NpsReviewStore

class MinimumIntervalBetweenReviewsCondition(
    private val npsReviewRepository: NpsReviewStore,
    private val appReviewRepository: InAppReviewStore,
    private val getDaysIntervalBetweenDates: DaysIntervalProvider
) : MinimumIntervalBetweenReviews {

    override operator fun invoke(): Boolean {
        // If no in-app review was ever seen, there is no gap to enforce, so it passes.
        val lastDayViewedInAppReview = appReviewRepository.getLastDay() ?: return true
        // An absent NPS date does not return early here; it goes through orNow instead.
        val lastNpsReview = npsReviewRepository.getLastNpsReviewDate().orNow()
        val daysBetweenLastReviews =
            getDaysIntervalBetweenDates.getDaysIntervalBetweenDates(lastDayViewedInAppReview, lastNpsReview)
        // The bound is inclusive, so a gap of exactly 7 days passes and 6 days fails.
        return daysBetweenLastReviews >= 7
    }
}
