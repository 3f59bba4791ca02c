/*
 * Records the current time in milliseconds, the analytics provider's title as the session and the
 * app version name in the review store; these are the values the interval, session and version
 * checks later compare against.
 */
package app.feed.di2

import analytics.tracking3.BaseAnalyticsProvider
import appinfo.AppInfoProvider
import app.review2.InAppReviewStore
import java.util.Calendar

class AppReviewSaveDateUseCase(
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val appReviewRepository: InAppReviewStore,
    private val appInfoProvider: AppInfoProvider
) : AppReviewSaveUseCase {
    override fun invoke() {
        appReviewRepository.setLastDay(Calendar.getInstance().timeInMillis)
        appReviewRepository.setSession(fasterAnalyticsProvider.title)
        appReviewRepository.setAppVersion(appInfoProvider.getVersionName())
    }
}
