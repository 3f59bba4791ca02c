/*
 * Implements the recommendation settings by querying the remote config service inside every
 * getter. Nothing is cached, so each read reflects whatever the service returns at that moment.
 * Three config types back the four properties.
 */
package waiting.remoteconfig

import app.faster.FasterRemoteConfigService
import br.com.miretec.waiting.configuration.alvivia.CxWaitingCancellationRecommendedMerchantsListSizeConfig
import br.com.miretec.waiting.configuration.alvivia.CxWaitingMerchantRecommendationParamsConfig
import br.com.miretec.waiting.configuration.alvivia.CxWaitingShouldSortRecommendedMerchantsConfig

class MerchantRecommendationRemoteConfig(
    private val remoteConfigService: FasterRemoteConfigService
) : MerchantRecommendationConfig {

    override val shouldSortRecommendedMerchants: Boolean
        get() = remoteConfigService
            .getConfigOrDefault(CxWaitingShouldSortRecommendedMerchantsConfig())
            .shouldSort

    /**
     * modelId and engine come from the same params config, but each getter builds its own request,
     * so reading both makes two calls.
     */
    override val modelId: String
        get() = remoteConfigService
            .getConfigOrDefault(CxWaitingMerchantRecommendationParamsConfig())
            .modelId

    override val cancellationListSize: Long
        get() = remoteConfigService
            .getConfigOrDefault(CxWaitingCancellationRecommendedMerchantsListSizeConfig())
            .size

    override val engine: String
        get() = remoteConfigService
            .getConfigOrDefault(CxWaitingMerchantRecommendationParamsConfig())
            .engine
}
