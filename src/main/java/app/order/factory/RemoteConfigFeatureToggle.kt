package app.order.factory

import app.profile3.LanlaDexFlag

/**
 * Validate if the feature is enabled by the remote config
 * using [LanlaDexFlag].
 */
class RemoteConfigFeatureToggle(
    private val remoteConfigService: LanlaDexFlag
) : FeatureToggle {

    /**
     * Read on every call, so a change in the flag shows at the next check.
     */
    override operator fun invoke(): Boolean = remoteConfigService.isEnabled()
}
