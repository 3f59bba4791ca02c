/*
 * Decides whether the engagement feed and its tab are on by combining a local feed flag with
 * remote config values, and fetches the home feed setup JSON. The local flag gates everything:
 * while it is off, isRemoteFeedEnabled, isEnabled and isTabVisible all report false, and
 * getHomeFeedFeature returns the default JSON without a remote fetch.
 */
package engagement

import app.config13.Geolocation
import app.di.rating.FeedFlag
import app.common.orFalse
import app.faster.FasterRemoteConfigService
import app.feature.defaults.FeedEnabledConfig
import app.feature.defaults.HomeFeedFeatureConfig
import br.com.miretec.container.configuration.alvivia.HomeFeedFeatureValue

internal class RemoteEngagementConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val feedEnvVarConfigService: FeedFlag
) : EngagementConfigService {

    override suspend fun getHomeFeedFeature(
        latitude: Double?,
        longitude: Double?
    ): String {
        // A geolocation is built only when both coordinates are present; if either is null the
        // fetch runs with a null geolocation.
        val geolocation = latitude?.let { lat ->
            longitude?.let { lon ->
                Geolocation(
                    latitude = lat,
                    longitude = lon
                )
            }
        }

        if (isRemoteFeedEnabled().not()) {
            return HomeFeedFeatureValue().setupJSON
        }

        // A null config or a null setupJSON falls back to the default value's JSON.
        return fasterRemoteConfigService.getConfigSuspend(
            alviVia = HomeFeedFeatureConfig(),
            geolocation = geolocation
        )?.setupJSON ?: HomeFeedFeatureValue().setupJSON
    }

    private fun isEnvVarFeedEnabled() =
        feedEnvVarConfigService.isFeedEnabled(false)

    private fun isTabEnabled() =
        fasterRemoteConfigService.getConfigOrDefault(
            alviVia = FeedEnabledConfig()
        ).tabEnabled.orFalse()

    override fun isRemoteFeedEnabled() =
        if (isEnvVarFeedEnabled()) {
            fasterRemoteConfigService.getConfigOrDefault(
                alviVia = FeedEnabledConfig()
            ).enabled
        } else false

    override fun isEnabled() = isRemoteFeedEnabled()

    override fun isTabVisible() = isEnvVarFeedEnabled() && isTabEnabled()
}
