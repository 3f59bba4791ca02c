package search.config2

import app.faster.FasterRemoteConfigService
import app.searchconfig.MlTextsearchExperimentLatamConfig
import search.config.SearchConfigProvider
import search.model2.TextAndFiltersSearchExperiment

/**
 * Same as the Brazil provider, but it queries the Latam remote config.
 */
class ColombiaSearchConfigProvider(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) :
    SearchConfigProvider {
    /**
     * Maps the merchant experiment fields from the Latam remote config.
     */
    override suspend fun searchMerchantConfig(): TextAndFiltersSearchExperiment {
        val remoteConfigValue = fasterRemoteConfigService.getConfigSuspend(
            MlTextsearchExperimentLatamConfig(),
            options = emptyMap()
        )
        return TextAndFiltersSearchExperiment(
            textAndFiltersSearchExperimentEnabled = remoteConfigValue.merchantExperimentEnabled,
            textAndFiltersSearchExperimentVariant = remoteConfigValue.merchantExperimentVariant,
            textAndFiltersSearchExperimentDetails = remoteConfigValue.merchantExperimentDetails,
        )
    }

    /**
     * Dish search maps the item fields and fetches the Latam config again on each call.
     */
    override suspend fun searchDishConfig(): TextAndFiltersSearchExperiment {
        val remoteConfigValue = fasterRemoteConfigService.getConfigSuspend(
            MlTextsearchExperimentLatamConfig(),
            options = emptyMap()
        )
        return TextAndFiltersSearchExperiment(
            textAndFiltersSearchExperimentEnabled = remoteConfigValue.itemExperimentEnabled,
            textAndFiltersSearchExperimentVariant = remoteConfigValue.itemExperimentVariant,
            textAndFiltersSearchExperimentDetails = remoteConfigValue.itemExperimentDetails,
        )
    }
}
