/*
 * Reads the review-realized screen flag from the remote config service on every access, passing a
 * fresh default ReviewRealizedScreenConfig to getConfigOrDefault.
 */
package review.realized

import app.faster.FasterRemoteConfigService
import br.com.miretec.review.evaluation.realized.config.alvivia.ReviewRealizedScreenEnabledValue
import review.config.ReviewRealizedScreenConfig

class RemoteReviewRealizedScreenChecker(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : ReviewRealizedScreenChecker {
    override val isEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault(ReviewRealizedScreenConfig()).enabled
}
