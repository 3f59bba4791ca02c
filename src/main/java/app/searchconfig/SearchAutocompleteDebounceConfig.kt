/*
 * TypedConfig descriptor for search_autocomplete_debounce. Like the other descriptors, it pairs
 * the key with a fixed fallback condition id and name, a timestamp string and a no-argument
 * default.
 */
package app.searchconfig

import app.config13.TypedConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchAutocompleteDebounceValue

class SearchAutocompleteDebounceConfig : TypedConfig<SearchAutocompleteDebounceValue> {
    override val key = "search_autocomplete_debounce"
    override val defaultConditionId = "988e44eb-0b75-472e-89dd-6585d39203b8"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-07-18T14:04:12.866Z"
    override val defaultValue = SearchAutocompleteDebounceValue()
}
