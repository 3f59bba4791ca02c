/*
 * True when the current version name differs from the one AppReviewSaveDateUseCase last stored;
 * saving makes it false again.
 */
package app.feed.di2

import appinfo.AppInfoProvider
import app.review2.InAppReviewStore

class IsAppVersionChangedUseCase(
    private val appReviewRepository: InAppReviewStore,
    private val appInfoProvider: AppInfoProvider
) : IsAppVersionChangedProvider {
    override fun invoke() = !appInfoProvider.getVersionName()
        .contentEquals(appReviewRepository.getAppVersion())
}
