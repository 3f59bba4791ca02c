/*
 * Answers the merchant menu search switches from the remote config service, building a fresh
 * config object per call.
 */
package app.survey.di2

import app.faster.FasterRemoteConfigService
import app.featureflags.CardstackEnabledConfig
import app.featureflags.ShowcaseSearchApiV2Config

class MerchantMenuSearchRemoteDefaultConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : MerchantMenuSearchConfig {
    /**
     * Falls back to the config's own default value when the service returns null.
     */
    override fun isCardstackEnabled(): Boolean =
        CardstackEnabledConfig().let { config ->
            fasterRemoteConfigService.getConfig(config)?.enabled ?: config.defaultValue.enabled
        }

    /**
     * Reads the same cardstack config as isCardstackEnabled, but through the suspending lookup.
     */
    override suspend fun isNewMerchantMenuSearchEnabled(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(CardstackEnabledConfig()).enabled

    override fun isShowcaseSearchApiV2Enabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(ShowcaseSearchApiV2Config())
            .enabled
}
