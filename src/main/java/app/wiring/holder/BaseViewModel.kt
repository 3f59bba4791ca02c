package app.wiring.holder

import app.faster.FasterRemoteConfigService
import app.socialprofile.config.FeedSocialProfileFallbackConfig

/**
 * The feed's social profile switch read from the remote config ("feed_social_profile") on every
 * call; off when nothing remote is set.
 */
class BaseViewModel(
    private val remoteConfigService: FasterRemoteConfigService
) : FeedSocialProfileToggle {
    override fun isEnabled(): Boolean =
        remoteConfigService.getConfigOrDefault(FeedSocialProfileFallbackConfig()).enabled
}
