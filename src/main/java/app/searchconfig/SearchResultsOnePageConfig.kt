/*
 * ValueConfig descriptor for search_results_one_page: a fixed key, fallback condition id and name,
 * a timestamp string, and a no-argument default value.
 */
package app.searchconfig

import app.config13.ValueConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchResultsOnePageValue

class SearchResultsOnePageConfig : ValueConfig<SearchResultsOnePageValue> {
    override val key = "search_results_one_page"
    override val defaultConditionId = "45811ae3-d1c8-495a-b48d-7ba5b1e099cd"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-04-26T14:22:47.487Z"
    override val defaultValue = SearchResultsOnePageValue()
}
