/*
 * Describes the search_autocomplete setting as a ValueConfig whose fallback condition is named
 * FALLBACK and whose default is a SearchAutocompleteValue built with no arguments.
 */
package app.searchconfig

import app.config13.ValueConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchAutocompleteValue

class SearchAutocompleteConfig : ValueConfig<SearchAutocompleteValue> {
    override val key = "search_autocomplete"
    override val defaultConditionId = "2f40f19f-c61e-4e17-9737-0653d5b7c34a"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-02-01T22:00:42.669Z"
    override val defaultValue = SearchAutocompleteValue()
}
