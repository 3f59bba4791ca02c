/*
 * Answers showcase card-stack settings by reading remote config through FasterRemoteConfigService,
 * building a new default descriptor on each call, plus one environment variable through
 * EnvVarReader. The synchronous getters read whatever the service returns at call time, while
 * refresh only triggers a suspending fetch of the showcase config.
 */
package app.showcase

import app.common.orFalse
import app.faster.FasterRemoteConfigService
import app.alvivia.defaults.DeliveryMethodsForceLoadFromRemoteDefault
import app.alvivia.defaults.ShowcaseCardstackDefault
import app.alvivia.defaults.ShowcaseCardstackMenuFallbackDefault
import environmentvariables.EnvVarReader

class ShowcaseCardstackRepository(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader
) : ShowcaseCardstackSource {

    override fun isShowcaseCardstackEnabled(): Boolean {
        val config = ShowcaseCardstackDefault()
        // A null config or null enabled falls back to the descriptor's own default enabled value.
        return fasterRemoteConfigService.getConfig(config)?.enabled
            ?: config.defaultValue.enabled
    }

    override suspend fun refresh() {
        // The returned config is ignored.
        fasterRemoteConfigService.getConfigSuspend(ShowcaseCardstackDefault())
    }

    override fun isDeliveryMethodsForceLoad(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(DeliveryMethodsForceLoadFromRemoteDefault()).forceLoadFromRemote.orFalse()

    override fun isShowcaseCardstackFallbackEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(ShowcaseCardstackMenuFallbackDefault()).enabled

    override fun isEnvironmentOverrideEnabled(): Boolean =
        environmentVariablesProvider.read(ShowcaseCardstackFlags.enabledFlag)
}
