/*
 * Builds a SearchExperimentEnvironment for one search context out of remote configuration. build
 * reads the SearchExperimentValue once and passes it, with one Moshi converter, to three builders.
 * Each builder parses one JSON array field of that value and keeps the entry whose context equals
 * the given one, ignoring case. If no entry is found, the result and autocomplete parts are
 * rebuilt from separate SearchRemoteConfigService getters, while the trending part is left null.
 */
package search.config

import app.json.converter.JsonConverter
import app.json.converter.MoshiConverterFactoryImpl
import br.com.miretec.search.impl.configuration.configs.AutocompleteConfigurationValue
import br.com.miretec.search.impl.configuration.configs.SinglePageResultConfiguration
import br.com.miretec.search.impl.configuration.configs.TabsResultConfiguration
import br.com.miretec.search.impl.configuration.configs.TrendingConfigurationValue
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchExperimentValue
import com.squareup.moshi.Moshi
import search.config2.ResultConfigAdapterFactory
import search.config2.ResultDisplayType
import search.config2.SearchResultConfiguration
import search.experiment.AutocompleteExperimentConfig
import search.experiment.ResultExperimentConfig
import search.experiment.SearchExperimentEnvironment
import search.experiment.TrendingExperimentConfig
import search.model2.TextAndFiltersSearchExperiment

class SearchExperimentEnvironmentProvider(
    private val searchRemoteConfigService: SearchRemoteConfigService
) {
    /**
     * The converter is rebuilt on every call with the ResultConfigAdapterFactory adapters
     * registered, and that single instance is shared by all three builders.
     */
    suspend fun build(searchContext: String?): SearchExperimentEnvironment {
        val converter = MoshiConverterFactoryImpl(
            Moshi.Builder()
                .add(ResultConfigAdapterFactory.createAdapterFactory())
                .build()
        )

        // Read once, so the result, trending and autocomplete builders all work from the same
        // SearchExperimentValue object.
        val experimentValue = searchRemoteConfigService.getExperimentValue()

        val resultExperimentConfig = buildResultConfig(searchContext, converter, experimentValue)
        val trendingTopicsConfig = buildTrendingConfig(searchContext, converter, experimentValue)
        val autocompleteConfig = buildAutocompleteConfig(searchContext, converter, experimentValue)

        return SearchExperimentEnvironment(resultExperimentConfig, trendingTopicsConfig, autocompleteConfig)
    }

    private suspend fun buildAutocompleteConfig(
        searchContext: String?,
        moshiConverter: JsonConverter,
        config: SearchExperimentValue
    ): AutocompleteExperimentConfig {
        // On a parse failure the trailing lambda prints the stack trace; the safe call then turns
        // a null list into "no entry", which ends in the global fallback below.
        val trendingConfig = moshiConverter.fromJsonArray(
            json = config.autocomplete_configuration,
            classType = AutocompleteConfigurationValue::class.java
        ) {
            it.printStackTrace()
        }?.find {
            // A null searchContext never equals an entry's lowercased String, so a null context
            // always falls through to getAutocompleteGlobalConfig.
            it.searchContext.lowercase() == searchContext?.lowercase()
        }

        // A matching entry always produces an enabled experiment whose variant and details are
        // copied straight from that entry.
        return if (trendingConfig != null) {
            AutocompleteExperimentConfig(
                listOrder = trendingConfig.listOrder.mapNotNull {
                    // A name that matches no ListSection is skipped, so an unknown entry does not
                    // fail the whole build.
                    AutocompleteExperimentConfig.ListSection.values().firstOrNull { section -> section.name == it }
                },
                experiment = TextAndFiltersSearchExperiment(
                    isEnabled = true,
                    variant = trendingConfig.experimentVariant,
                    details = trendingConfig.experimentDetails
                )
            )
        } else {
            getAutocompleteGlobalConfig()
        }
    }

    private suspend fun buildResultConfig(
        searchContext: String?,
        moshiConverter: JsonConverter,
        config: SearchExperimentValue
    ): ResultExperimentConfig {
        // Parse failures are printed and give null, which takes the same getGlobalConfig path as a
        // context with no entry.
        val searchConfigurations = moshiConverter.fromJsonArray(
            json = config.results_configuration,
            classType = SearchResultConfiguration::class.java
        ) {
            it.printStackTrace()
        }

        val resultExperimentConfig = searchConfigurations?.find {
            it.key.lowercase() == searchContext?.lowercase()
        }

        // toResultExperimentConfig throws IllegalArgumentException for any
        // SearchResultConfiguration subtype it does not handle, and that exception leaves build
        // uncaught.
        return resultExperimentConfig?.let {
            toResultExperimentConfig(it)
        } ?: getGlobalConfig()
    }

    /**
     * Unlike the other two builders there is no global fallback: a parse failure or a missing
     * context yields null, and no suspend call is made.
     */
    private fun buildTrendingConfig(
        searchContext: String?,
        moshiConverter: JsonConverter,
        config: SearchExperimentValue
    ): TrendingExperimentConfig? {
        val trendingConfig = moshiConverter.fromJsonArray(
            json = config.trending_configuration,
            classType = TrendingConfigurationValue::class.java
        ) {
            it.printStackTrace()
        }?.find {
            it.searchContext.lowercase() == searchContext?.lowercase()
        }

        return trendingConfig?.let {
            TrendingExperimentConfig(trendingConfig.enabled, trendingConfig.modelId, trendingConfig.size)
        }
    }

    /**
     * ListSection.valueOf requires every display option name to match a ListSection constant
     * exactly, otherwise it throws IllegalArgumentException. A null single-page config becomes a
     * disabled experiment with null variant and details.
     */
    private suspend fun getAutocompleteGlobalConfig(): AutocompleteExperimentConfig {
        return AutocompleteExperimentConfig(
            listOrder = searchRemoteConfigService.getDisplayOptions().listOrder.map { AutocompleteExperimentConfig.ListSection.valueOf(it.name) },
            experiment = searchRemoteConfigService.getSinglePageConfig() ?: TextAndFiltersSearchExperiment(false, null, null)
        )
    }

    /**
     * Used when results_configuration has no entry for the context. The isSearchEnabledRemotely
     * flag chooses both the display type and the main page alias: true gives SINGLE_PAGE with the
     * region code, and false gives TABS with the user segment.
     */
    private suspend fun getGlobalConfig(): ResultExperimentConfig {
        val isSinglePageEnabled = searchRemoteConfigService.isSearchEnabledRemotely()

        val displayType = if (isSinglePageEnabled) {
            ResultDisplayType.SINGLE_PAGE
        } else {
            ResultDisplayType.TABS
        }

        val mainPageAlias = if (isSinglePageEnabled) {
            searchRemoteConfigService.getRegionCode()
        } else {
            searchRemoteConfigService.getUserSegment()
        }
        // Passed in the redirectTab position of ResultExperimentConfig, so the global config never
        // redirects.
        val opensOnItem = false
        // If the chosen remote getter returns null, a disabled experiment with null variant and
        // details is used instead.
        val mainPageExperiment = if (!isSinglePageEnabled) {
            searchRemoteConfigService.getHeaderConfig()
        } else {
            searchRemoteConfigService.getTabsConfig()
        } ?: TextAndFiltersSearchExperiment(false, null, null)
        // The item page does not depend on the flag: it always takes the country code and the tabs
        // config.
        val itemPageAlias = searchRemoteConfigService.getCountryCode()
        val itemExperiment = searchRemoteConfigService.getTabsConfig() ?: TextAndFiltersSearchExperiment(false, null, null)

        return ResultExperimentConfig(
            displayType,
            opensOnItem,
            mainPageAlias,
            mainPageExperiment,
            itemPageAlias,
            itemExperiment
        )
    }

    private fun toResultExperimentConfig(resultExperimentConfig: SearchResultConfiguration): ResultExperimentConfig {
        return when (resultExperimentConfig) {
            is SinglePageResultConfiguration -> {
                // For single page, the main and item pages share the same alias and an identical
                // enabled experiment, and redirectTab is false.
                ResultExperimentConfig(
                    displayType = resultExperimentConfig.displayType,
                    redirectTab = false,
                    mainPageAlias = resultExperimentConfig.singlePageAlias,
                    mainExperiment = TextAndFiltersSearchExperiment(
                        isEnabled = true,
                        variant = resultExperimentConfig.singlePageExperimentVariant,
                        details = resultExperimentConfig.singlePageExperimentDetails
                    ),
                    itemPageAlias = resultExperimentConfig.singlePageAlias,
                    itemExperiment = TextAndFiltersSearchExperiment(
                        isEnabled = true,
                        variant = resultExperimentConfig.singlePageExperimentVariant,
                        details = resultExperimentConfig.singlePageExperimentDetails
                    )
                )
            }
            is TabsResultConfiguration -> {
                // redirectTab is true for any initialTab other than exactly "MERCHANT"; the
                // comparison is case-sensitive, so "merchant" or "ITEM" both give true.
                ResultExperimentConfig(
                    displayType = resultExperimentConfig.displayType,
                    redirectTab = resultExperimentConfig.initialTab != "MERCHANT",
                    mainPageAlias = resultExperimentConfig.merchantPageAlias,
                    mainExperiment = TextAndFiltersSearchExperiment(
                        isEnabled = true,
                        variant = resultExperimentConfig.merchantExperimentVariant,
                        details = resultExperimentConfig.merchantExperimentDetails
                    ),
                    itemPageAlias = resultExperimentConfig.itemPageAlias,
                    itemExperiment = TextAndFiltersSearchExperiment(
                        isEnabled = true,
                        variant = resultExperimentConfig.itemExperimentVariant,
                        details = resultExperimentConfig.itemExperimentDetails
                    )
                )
            }
            else -> throw IllegalArgumentException("Unknown result configuration: ${resultExperimentConfig.displayType}")
        }
    }
}
