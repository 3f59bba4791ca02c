/*
 * ValueConfig descriptor for search_results_page_cardstack, giving the lookup key, a fixed
 * FALLBACK condition id and name, a timestamp string and a SearchResultsPageCardstackValue default
 * built without arguments.
 */
package app.searchconfig

import app.config13.ValueConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchResultsPageCardstackValue

class SearchResultsPageCardstackConfig : ValueConfig<SearchResultsPageCardstackValue> {
    override val key = "search_results_page_cardstack"
    override val defaultConditionId = "b35ab8af-0075-47b9-b3c8-6c4feb8f7c0b"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-10-04T17:18:55.911Z"
    override val defaultValue = SearchResultsPageCardstackValue()
}
