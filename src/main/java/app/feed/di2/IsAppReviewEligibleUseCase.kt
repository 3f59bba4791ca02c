/*
 * Decides in-app review eligibility from a feature flag and stored review preferences, using the
 * injected clock for a yearly wait.
 */
package app.feed.di2

import app.date.diffInCalendarDays
import app.date.toCalendar
import app.factories.repository.AppReviewSettings
import app.review2.InAppReviewPreferences
import app.ui.Clock2
import java.util.Date

class IsAppReviewEligibleUseCase(
    private val appReviewDefaultRepository: InAppReviewPreferences,
    private val dateProvider: Clock2,
    private val appReviewFeatureFlagService: AppReviewSettings
) : IsAppReviewEligibleProvider {

    /**
     * Requires the flag on and isLastReviewInApp false; then fewer than 3 reviews pass, and from 3
     * on the first review must be at least 365 days old, so count 3 at 400 days passes and at 200
     * fails.
     */
    override fun invoke() =
        appReviewFeatureFlagService.isAndroidInAppReviewEnabled() &&
            !appReviewDefaultRepository.isLastReviewInApp &&
            (appReviewDefaultRepository.inAppReviewCount < 3 ||
                (appReviewDefaultRepository.inAppReviewCount >= 3 && daysSinceFirstReview() >= 365))

    /**
     * Turns the stored first-review millis into a calendar and diffs the clock's current time
     * against it in calendar days.
     */
    private fun daysSinceFirstReview(): Int {
        val firstInAppReviewDate = Date(appReviewDefaultRepository.firstInAppReviewDate).toCalendar()
        return dateProvider.getNow().diffInCalendarDays(firstInAppReviewDate)
    }
}
