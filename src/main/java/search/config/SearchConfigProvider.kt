package search.config

import search.model2.TextAndFiltersSearchExperiment

/**
 * Contract for the autocomplete display experiment; only the global value may be absent, so
 * callers must handle null there.
 */
interface SearchConfigProvider {
    suspend fun getAutocompleteConfig(): TextAndFiltersSearchExperiment
    suspend fun getGlobalConfigValue(): TextAndFiltersSearchExperiment?
}
