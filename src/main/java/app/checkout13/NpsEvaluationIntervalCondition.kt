/*
 * Checks that at least 90 days have passed since the last stored NPS review date, measured against
 * the current time.
 */
package app.checkout13

import java.util.Date
import app.feed.di2.DaysIntervalProvider
import app.review2.NpsReviewStore

class NpsEvaluationIntervalCondition(
    private val npsReviewRepository: NpsReviewStore,
    private val getDaysIntervalBetweenDates: DaysIntervalProvider
) : MinimumIntervalBetweenNpsEvaluation {

    override operator fun invoke(): Boolean {
        // If there is no earlier NPS review, the check passes at once.
        val lastNpsReviewDate = npsReviewRepository.getLastNpsReviewDate() ?: return true
        val daysSinceLastNpsReview =
            getDaysIntervalBetweenDates.getDaysIntervalBetweenDates(lastNpsReviewDate, Date())
        // The bound is inclusive, so 90 days passes and 89 fails.
        return daysSinceLastNpsReview >= 90
    }
}
