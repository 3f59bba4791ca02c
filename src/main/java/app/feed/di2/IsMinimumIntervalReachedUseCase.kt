/*
 * Passes when no last review day is stored, or when more than 21 whole days separate it from now,
 * so 22 days passes and 21 fails.
 */
package app.feed.di2

import date.now
import app.review2.InAppReviewStore

class IsMinimumIntervalReachedUseCase(
    private val appReviewRepository: InAppReviewStore,
    private val getDaysIntervalBetweenDates: DaysIntervalProvider
) : IsMinimumIntervalReachedProvider {
    override fun invoke(): Boolean {
        val date = appReviewRepository.getLastDay() ?: return true
        return getDaysIntervalBetweenDates.getDaysIntervalBetweenDates(date, now()) > 21
    }
}
