/*
 * Decides whether the app version differs from the one stored with the last NPS review, and counts
 * no stored version as changed.
 */
package app.checkout13

import app.review2.NpsReviewStore
import appinfo.AppInfoProvider

class AppVersionChangedCondition(
    private val npsReviewRepository: NpsReviewStore,
    private val appInfoProvider: AppInfoProvider
) : IsCurrentVersionDifferentFromLastReview {
    override operator fun invoke(): Boolean {
        // With no stored version, the check passes at once.
        val previousVersion = npsReviewRepository.getAppVersion() ?: return true
        return !appInfoProvider.appVersion().contentEquals(previousVersion)
    }
}
