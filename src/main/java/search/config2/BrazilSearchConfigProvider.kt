/*
 * Builds the two search experiment settings for the Brazil provider from a single remote config,
 * MlTextsearchExperimentConfig. Each method fetches that config from FasterRemoteConfigService
 * with an empty context map. It then copies one group of fields into a
 * TextAndFiltersSearchExperiment. Nothing is cached, so every call fetches again.
 */
package search.config2

import app.faster.FasterRemoteConfigService
import app.searchconfig.MlTextsearchExperimentConfig
import search.config.SearchConfigProvider
import search.model2.TextAndFiltersSearchExperiment

class BrazilSearchConfigProvider(private val fasterRemoteConfigService: FasterRemoteConfigService) :
    SearchConfigProvider {
    override suspend fun getAutocompleteConfig(): TextAndFiltersSearchExperiment {
        val remoteConfigValue = fasterRemoteConfigService.getConfigSuspend(
            MlTextsearchExperimentConfig(),
            context = emptyMap()
        )
        // Autocomplete takes the merchant-prefixed fields, while the global value takes the
        // item-prefixed fields.
        return TextAndFiltersSearchExperiment(
            isEnabled = remoteConfigValue.merchantExperimentEnabled,
            variant = remoteConfigValue.merchantExperimentVariant,
            details = remoteConfigValue.merchantExperimentDetails,
        )
    }

    override suspend fun getGlobalConfigValue(): TextAndFiltersSearchExperiment {
        val remoteConfigValue = fasterRemoteConfigService.getConfigSuspend(
            MlTextsearchExperimentConfig(),
            context = emptyMap()
        )
        // The item fields are used here, so swapping these with the merchant fields would swap the
        // two experiments.
        return TextAndFiltersSearchExperiment(
            isEnabled = remoteConfigValue.itemExperimentEnabled,
            variant = remoteConfigValue.itemExperimentVariant,
            details = remoteConfigValue.itemExperimentDetails,
        )
    }
}
