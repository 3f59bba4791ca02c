/*
 * TypedConfig descriptor for search_autocomplete_threshold, giving the lookup key, a fixed
 * FALLBACK condition id and name, a timestamp string and a no-argument
 * SearchAutocompleteThresholdValue default.
 */
package app.searchconfig

import app.config13.TypedConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchAutocompleteThresholdValue

class SearchAutocompleteThresholdConfig : TypedConfig<SearchAutocompleteThresholdValue> {
    override val key = "search_autocomplete_threshold"
    override val defaultConditionId = "12f1c4be-c9dd-46b7-bc0c-1d306a100e0e"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-08-23T20:08:10.426Z"
    override val defaultValue = SearchAutocompleteThresholdValue()
}
