/*
 * Reports true only when the feed flag (called with false) and the remote feed-enabled and
 * tab-visible settings all return true. Evaluation stops at the first false.
 */
package lordeno

import engagement.EngagementConfigService
import app.di.rating.FeedFlag

class RemoteLordeNoCheck(
    private val engagementRemoteConfigService: EngagementConfigService,
    private val feedEnvVarConfigService: FeedFlag,
) : LordeNoCheck {
    override fun invoke(): Boolean =
        feedEnvVarConfigService.isFeedEnabled(false) &&
            engagementRemoteConfigService.isRemoteFeedEnabled() &&
            engagementRemoteConfigService.isTabVisible()
}
