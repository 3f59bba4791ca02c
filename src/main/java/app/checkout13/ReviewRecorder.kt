/*
 * Records in the NPS review store the current app version and the NPS review date.
 */
package app.checkout13

import app.review2.NpsReviewStore
import appinfo.AppInfoProvider

class ReviewRecorder(
    private val npsReviewRepository: NpsReviewStore,
    private val appInfoProvider: AppInfoProvider
) : ReviewRecorderAction {

    override operator fun invoke() {
        npsReviewRepository.apply {
            // Storing this version makes the version check fail until the app version changes.
            setAppVersion(appInfoProvider.appVersion())
            recordNpsReviewDate()
        }
    }
}
