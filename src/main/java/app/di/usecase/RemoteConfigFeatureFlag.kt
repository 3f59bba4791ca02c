/*
 * Reports the flag as on only when the remote config service says the feature is both available
 * and enabled.
 */
package app.di.usecase

import app.remoteconfig.RemoteConfigService

class RemoteConfigFeatureFlag(
    private val remoteConfigService: RemoteConfigService
) : FeatureFlag {
    override operator fun invoke() = when (remoteConfigService.isFeatureAvailable()) {
        false -> {
            false
        }
        true -> {
            remoteConfigService.isFeatureEnabled()
        }
    }
}
