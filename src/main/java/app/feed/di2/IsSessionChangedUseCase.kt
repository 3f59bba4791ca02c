/*
 * True when the analytics provider's current title differs from the session
 * AppReviewSaveDateUseCase stored; saving makes it false for that title.
 */
package app.feed.di2

import analytics.tracking3.BaseAnalyticsProvider
import app.review2.InAppReviewStore

class IsSessionChangedUseCase(
    private val appReviewRepository: InAppReviewStore,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider
) : IsSessionChangedProvider {

    override fun invoke() = !fasterAnalyticsProvider.title
        .contentEquals(appReviewRepository.getSession())
}
