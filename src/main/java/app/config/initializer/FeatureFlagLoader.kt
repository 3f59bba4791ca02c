/*
 * Writes each registered feature flag into the feature flag store under the provider's key, using
 * the remote config value or the provider's default.
 */
package app.config.initializer

import app.faster.FasterRemoteConfigService
import featureflag.FeatureFlagStore

class FeatureFlagLoader constructor(
    private val fasterFeatureFlagCache: FeatureFlagStore,
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : FeatureFlagSyncAction {

    /**
     * Runs synchronously and reads whatever values the remote config service holds at the time of
     * the call.
     */
    override operator fun invoke() {
        FeatureFlagRegistry.providers.forEach {
            fasterFeatureFlagCache.setFeatureFlag(
                it.key,
                fasterRemoteConfigService.getConfigOrDefault(it)
            )
        }
    }
}
