/*
 * Builds the two search experiment settings for the Colombia provider from
 * MlTextsearchExperimentLatamConfig. The flow is the same as the Brazil provider except for the
 * config type. Each call fetches the config with an empty context map and copies either the
 * merchant fields or the item fields into a TextAndFiltersSearchExperiment.
 */
package search.config2

import app.faster.FasterRemoteConfigService
import app.searchconfig.MlTextsearchExperimentLatamConfig
import search.config.SearchConfigProvider
import search.model2.TextAndFiltersSearchExperiment

class ColombiaSearchConfigProvider(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) :
    SearchConfigProvider {
    override suspend fun getAutocompleteConfig(): TextAndFiltersSearchExperiment {
        val remoteConfigValue = fasterRemoteConfigService.getConfigSuspend(
            MlTextsearchExperimentLatamConfig(),
            context = emptyMap()
        )
        // Autocomplete reads the merchant-prefixed experiment fields.
        return TextAndFiltersSearchExperiment(
            isEnabled = remoteConfigValue.merchantExperimentEnabled,
            variant = remoteConfigValue.merchantExperimentVariant,
            details = remoteConfigValue.merchantExperimentDetails,
        )
    }

    override suspend fun getGlobalConfigValue(): TextAndFiltersSearchExperiment {
        val remoteConfigValue = fasterRemoteConfigService.getConfigSuspend(
            MlTextsearchExperimentLatamConfig(),
            context = emptyMap()
        )
        // The global value reads the item-prefixed experiment fields.
        return TextAndFiltersSearchExperiment(
            isEnabled = remoteConfigValue.itemExperimentEnabled,
            variant = remoteConfigValue.itemExperimentVariant,
            details = remoteConfigValue.itemExperimentDetails,
        )
    }
}
