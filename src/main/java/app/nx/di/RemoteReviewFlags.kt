/*
 * Answers the two review feature switches from remote config, building a new config object and
 * reading its enabled value on every call, with getConfigOrDefault supplying the default.
 */
package app.nx.di

import app.faster.FasterRemoteConfigService
import app.review.config2.ReviewNavigationEnabledConfig
import app.review.config2.ReviewServiceEnabledConfig

class RemoteReviewFlags(private val fasterRemoteConfigService: FasterRemoteConfigService) : ReviewFlags {

    override fun isReviewNavigationEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(ReviewNavigationEnabledConfig()).enabled

    override fun isReviewServiceEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(ReviewServiceEnabledConfig()).enabled
}
