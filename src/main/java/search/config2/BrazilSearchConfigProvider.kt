package search.config2

import app.faster.FasterRemoteConfigService
import app.searchconfig.MlTextsearchExperimentConfig
import search.config.SearchConfigProvider
import search.model2.TextAndFiltersSearchExperiment

/**
 * Brazil and Colombia read the same fields and differ only in the remote config class they query.
 */
class BrazilSearchConfigProvider(private val fasterRemoteConfigService: FasterRemoteConfigService) :
    SearchConfigProvider {
    /**
     * Maps the merchant experiment fields from the remote config into the shared experiment model.
     */
    override suspend fun searchMerchantConfig(): TextAndFiltersSearchExperiment {
        val remoteConfigValue = fasterRemoteConfigService.getConfigSuspend(
            MlTextsearchExperimentConfig(),
            options = emptyMap()
        )
        return TextAndFiltersSearchExperiment(
            textAndFiltersSearchExperimentEnabled = remoteConfigValue.merchantExperimentEnabled,
            textAndFiltersSearchExperimentVariant = remoteConfigValue.merchantExperimentVariant,
            textAndFiltersSearchExperimentDetails = remoteConfigValue.merchantExperimentDetails,
        )
    }

    /**
     * Maps the item fields, not the merchant ones, and fetches the config again on each call.
     */
    override suspend fun searchDishConfig(): TextAndFiltersSearchExperiment {
        val remoteConfigValue = fasterRemoteConfigService.getConfigSuspend(
            MlTextsearchExperimentConfig(),
            options = emptyMap()
        )
        return TextAndFiltersSearchExperiment(
            textAndFiltersSearchExperimentEnabled = remoteConfigValue.itemExperimentEnabled,
            textAndFiltersSearchExperimentVariant = remoteConfigValue.itemExperimentVariant,
            textAndFiltersSearchExperimentDetails = remoteConfigValue.itemExperimentDetails,
        )
    }
}
