/*
 * TypedConfig descriptor for search_autocomplete_intentions. Key, condition id, condition name and
 * timestamp are fixed strings, and the default SearchAutocompleteIntentionsValue is constructed
 * without arguments.
 */
package app.searchconfig

import app.config13.TypedConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchAutocompleteIntentionsValue

class SearchAutocompleteIntentionsConfig : TypedConfig<SearchAutocompleteIntentionsValue> {
    override val key = "search_autocomplete_intentions"
    override val defaultConditionId = "1d341ce2-48f3-4a80-aabb-1ea0b9b78bfc"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-08-23T16:56:48.796Z"
    override val defaultValue = SearchAutocompleteIntentionsValue()
}
