/*
 * Gathers search settings from three sources: feature flags fetched through
 * FasterRemoteConfigService, environment variables read through EnvVarReader, and experiments
 * supplied by SearchConfigProvider. Synchronous getters use getConfigOrDefault, and suspend
 * getters use getConfigSuspend. The experiment getters build a TextAndFiltersSearchExperiment from
 * remote fields. When its variant or details are blank, selectExperiment swaps in an experiment
 * from the provider. JSON string fields are parsed into models by the converter, and a default is
 * used when parsing yields nothing. The class keeps no state beyond its injected dependencies.
 */
package search.config

import app.common.orFalse
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import app.searchconfig.SearchAutocompleteConfig
import app.searchconfig.SearchAutocompleteDebounceConfig
import app.searchconfig.SearchAutocompleteIntentionsConfig
import app.searchconfig.SearchAutocompleteThresholdConfig
import app.searchconfig.SearchCardstackHomescreenConfig
import app.searchconfig.SearchExperimentConfig
import app.searchconfig.SearchResultsOnePageConfig
import app.searchconfig.SearchResultsPageCardstackConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchExperimentValue
import br.com.miretec.search.impl.configuration.model.SearchAutocompleteExperimentDetails
import br.com.miretec.search.impl.configuration.model.SearchOptionsDisplayConfigModel
import environmentvariables.EnvVarReader
import search.model2.TextAndFiltersSearchExperiment
import util.numeric.toIntOrZero
import app.search.config.SearchConfig

/**
 * Implements SearchRemoteConfigService, so every override here must match that interface's
 * signatures.
 */
class AppSearchRemoteConfigService(
    private val remoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader,
    private val searchConfigProvider: SearchConfigProvider,
    private val moshiConverter: JsonConverter
) : SearchRemoteConfigService {

    override fun getExperimentValue(): SearchExperimentValue =
        remoteConfigService.getConfigOrDefault(SearchExperimentConfig())

    /**
     * Returns the debounce config's timeInMillis unchanged, with no lower bound applied.
     */
    override fun getRefreshIntervalMillis(): Long =
        remoteConfigService.getConfigOrDefault(SearchAutocompleteDebounceConfig()).timeInMillis

    /**
     * Returns the provider's global experiment, which getTabsConfig uses as its fallback.
     */
    override suspend fun load(): TextAndFiltersSearchExperiment {
        return searchConfigProvider.getGlobalConfigValue()
    }

    // Region - Environment variables
    override fun isTabsLayoutEnabled(): Boolean =
        environmentVariablesProvider.read(SearchConfig.searchItemEnabled)

    /**
     * A null list_intentions becomes an empty string, so callers never receive null.
     */
    override fun getSearchContextName(): String =
        remoteConfigService.getConfigOrDefault(SearchAutocompleteIntentionsConfig()).list_intentions
            .orEmpty()

    override fun isTrendingEnabled(): Boolean =
        environmentVariablesProvider.read(SearchConfig.searchCategoriesListEnabled)

    /**
     * Each Long getter in this region reads the environment variable named in SearchConfig and
     * converts it with toLong.
     */
    override suspend fun getMaxResultCount(): Long =
        environmentVariablesProvider.read(SearchConfig.searchAutocompleteApiTimeout).toLong()

    override suspend fun getMinQueryLength(): Long =
        environmentVariablesProvider.read(SearchConfig.searchResultsMerchantsApiTimeout).toLong()

    override suspend fun getLastFetchTimestamp(): Long =
        environmentVariablesProvider.read(SearchConfig.searchHomeApiTimeout).toLong()

    override suspend fun getCacheTtl(): Long =
        environmentVariablesProvider.read(SearchConfig.searchResultsCatalogItemsApiTimeout).toLong()

    override fun isAutocompleteEnabled(): Boolean =
        environmentVariablesProvider.read(SearchConfig.searchMerchantEnabled)

    // Endregion - Environment variables

    override fun getMaxSuggestions(): Int =
        remoteConfigService.getConfigOrDefault(SearchAutocompleteThresholdConfig())
            .min_char_threshold
            .toIntOrZero()

    /**
     * Fetches the one-page results config and returns only its enabled flag.
     */
    override suspend fun isSearchEnabledRemotely(): Boolean =
        remoteConfigService.getConfigSuspend(SearchResultsOnePageConfig()).enabled

    /**
     * Copies enabled, variant and details straight from the autocomplete config, with no fallback
     * experiment.
     */
    override suspend fun getSinglePageConfig(): TextAndFiltersSearchExperiment {
        val value = remoteConfigService.getConfigSuspend(
            SearchAutocompleteConfig(),
            context = emptyMap()
        )
        // Passes context as an explicitly empty map. The other getConfigSuspend calls rely on
        // the default for that parameter.
        return TextAndFiltersSearchExperiment(value.enabled, value.experiment_variant, value.experiment_details)
    }

    override suspend fun getTabsConfig(): TextAndFiltersSearchExperiment {
        val value = remoteConfigService.getConfigSuspend(SearchResultsPageCardstackConfig())
        // The enabled flag is forced to true. Kotlin evaluates the argument load() before
        // selectExperiment runs, so the provider is queried even when the remote values are kept.
        return TextAndFiltersSearchExperiment(true, value.item_experiment_variant, value.item_experiment_details)
            .selectExperiment(load())
    }

    /**
     * This getter and the other alias getters below return a single page alias field from the
     * named remote config.
     */
    override suspend fun getRegionCode(): String =
        remoteConfigService.getConfigSuspend(SearchResultsOnePageConfig()).page_alias

    override suspend fun getCountryCode(): String =
        remoteConfigService.getConfigSuspend(SearchResultsPageCardstackConfig()).items_page_alias

    override suspend fun getHeaderConfig(): TextAndFiltersSearchExperiment {
        val value = remoteConfigService.getConfigSuspend(SearchResultsPageCardstackConfig())
        // Uses the merchant variant and details, and falls back to the provider's autocomplete
        // experiment. That fallback is evaluated on every call, just as in getTabsConfig.
        return TextAndFiltersSearchExperiment(
            true,
            value.merchant_experiment_variant,
            value.merchant_experiment_details
        ).selectExperiment(getMerchantCardstackExperiment())
    }

    override suspend fun getPlaceholderText(): String =
        remoteConfigService.getConfigSuspend(SearchCardstackHomescreenConfig())
            .page_alias

    /**
     * A null display becomes an empty string before parsing. If the converter returns null, a
     * default SearchOptionsDisplayConfigModel is returned instead.
     */
    override suspend fun getDisplayOptions(): SearchOptionsDisplayConfigModel =
        remoteConfigService.getConfigSuspend(SearchAutocompleteConfig())
            .display.orEmpty()
            .let { moshiConverter.fromJsonObject(it, SearchOptionsDisplayConfigModel::class.java) }
            ?: SearchOptionsDisplayConfigModel()

    /**
     * If the details are missing, fail to parse, or lack a variant or redirect value, the chain
     * yields null, and orFalse turns that into false.
     */
    override suspend fun getFallbackFlag(): Boolean =
        remoteConfigService.getConfigSuspend(SearchAutocompleteConfig())
            .experiment_details
            .orEmpty()
            .let { moshiConverter.fromJsonObject(it, SearchAutocompleteExperimentDetails::class.java) }
            ?.variant
            ?.isAutocompleteRedirectEnabled
            ?.toBoolean()
            .orFalse()

    override suspend fun getUserSegment(): String =
        remoteConfigService.getConfigSuspend(SearchResultsPageCardstackConfig()).merchants_page_alias

    /**
     * Public but not an override. It delegates to the provider and serves as getHeaderConfig's
     * fallback.
     */
    suspend fun getMerchantCardstackExperiment(): TextAndFiltersSearchExperiment {
        return searchConfigProvider.getAutocompleteConfig()
    }

    // Keeps this experiment only when both variant and details are set, otherwise falls back to the other one
    private fun TextAndFiltersSearchExperiment.selectExperiment(
        other: TextAndFiltersSearchExperiment
    ): TextAndFiltersSearchExperiment {
        // Example: variant "B" with details "" fails the second check, so other is returned.
        // Variant "B" with non-blank details keeps this.
        return if (!variant.isNullOrBlank() && !details.isNullOrBlank()) {
            this
        } else {
            other
        }
    }
}
