/*
 * Declares the remote search settings the app reads, as a SuspendLoader.
 * SearchExperimentEnvironmentProvider calls getExperimentValue without suspending, and it calls
 * several suspend getters for its fallback configs.
 */
package search.config

import app.loader.SuspendLoader
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchExperimentValue
import br.com.miretec.search.impl.configuration.model.SearchOptionsDisplayConfigModel
import search.model2.TextAndFiltersSearchExperiment

interface SearchRemoteConfigService : SuspendLoader {
    suspend fun getLastFetchTimestamp(): Long
    suspend fun getUserSegment(): String
    suspend fun getCountryCode(): String
    suspend fun isSearchEnabledRemotely(): Boolean
    suspend fun getCacheTtl(): Long
    suspend fun getRegionCode(): String
    suspend fun getPlaceholderText(): String
    /**
     * These three getters may return null. The provider replaces a null with a disabled experiment
     * that has no variant or details.
     */
    suspend fun getSinglePageConfig(): TextAndFiltersSearchExperiment?
    suspend fun getTabsConfig(): TextAndFiltersSearchExperiment?
    suspend fun getHeaderConfig(): TextAndFiltersSearchExperiment?
    suspend fun getDisplayOptions(): SearchOptionsDisplayConfigModel
    /**
     * A non-suspending call: build reads this before any parsing, and the call is made once per
     * build.
     */
    fun getExperimentValue(): SearchExperimentValue
    fun isTabsLayoutEnabled(): Boolean
    fun isAutocompleteEnabled(): Boolean
    fun getMaxSuggestions(): Int
    fun getRefreshIntervalMillis(): Long
    suspend fun getMinQueryLength(): Long
    suspend fun getMaxResultCount(): Long
    suspend fun getFallbackFlag(): Boolean
    fun getSearchContextName(): String
    fun isTrendingEnabled(): Boolean
}
