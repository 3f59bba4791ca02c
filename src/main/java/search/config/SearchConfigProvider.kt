package search.config

import search.model2.TextAndFiltersSearchExperiment

/**
 * Contract for the autocomplete display experiment and the global (item) experiment.
 */
interface SearchConfigProvider {
    suspend fun getAutocompleteConfig(): TextAndFiltersSearchExperiment
    suspend fun getGlobalConfigValue(): TextAndFiltersSearchExperiment
}
