/*
 * Reads both feed settings from FasterRemoteConfigService: feedSetupJson via a suspending fetch of
 * FeedTestsAbConfig, and the card switch via getConfigOrDefault's enabled field, without
 * suspending.
 */
package app.di.rating

import app.feed.config.FeedCardV2Config
import app.feed.config.FeedTestsAbConfig
import app.faster.FasterRemoteConfigService

class FeedRemoteConfigSource(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) : FeedRemoteConfig {
    override suspend fun getRecommendationTestAbConfig(): String =
        fasterRemoteConfigService.getConfigSuspend(FeedTestsAbConfig()).feedSetupJson

    override fun isCardV2Enabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(FeedCardV2Config()).enabled
}
