/*
 * Supplies merchant feature flags, reading one from environment variables and the rest from the
 * remote config service. Each property is a getter, so every access queries its source again
 * instead of caching a value.
 */
package app.merchant.flags

import app.di.network3.ShowcaseFlags
import app.faster.FasterRemoteConfigService
import br.com.miretec.merchant.alvivia.ShareMerchantValue
import br.com.miretec.merchant.alvivia.ShowcaseDeeplinkForceLegacyCatalogValue
import br.com.miretec.merchant.alvivia.ShowcaseOpenBagOnListenerItemAddedValue
import environmentvariables.EnvVarReader
import merchant.alvivia.defaults.ShareMerchantValueConfig
import merchant.alvivia.defaults.ShowcaseDeeplinkForceLegacyCatalogConfig
import merchant.alvivia.defaults.ShowcaseOpenBagOnListenerItemAddedConfig

class RemoteMerchantFlags(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader
) : MerchantFlags {

    /**
     * This is the only flag that does not go through remote config.
     */
    override val isEnvironmentFlagEnabled: Boolean
        get() = environmentVariablesProvider.read(ShowcaseFlags.showcaseForceFallbackFlag)

    /**
     * A new default config object is built on each access and passed with the expected value type,
     * and the result is the enabled field of the returned value.
     */
    override val isForceLegacyCatalogEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault<ShowcaseDeeplinkForceLegacyCatalogValue>(ShowcaseDeeplinkForceLegacyCatalogConfig()).enabled

    override val isShareMerchantEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault<ShareMerchantValue>(ShareMerchantValueConfig()).isEnabled

    override val isOpenBagOnItemAddedEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault<ShowcaseOpenBagOnListenerItemAddedValue>(ShowcaseOpenBagOnListenerItemAddedConfig()).enabled
}
