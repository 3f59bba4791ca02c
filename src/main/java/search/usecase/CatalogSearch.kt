/*
 * Declares one suspending search call that takes an optional address, query text, search ids,
 * merchant type, filters and suggestion details, and returns a Result2 holding either a
 * SearchResultModel or a SearchState.
 */
package search.usecase

import app.address.Address2
import app.filter.SelectedFilters
import app.result2.Result2
import search.model2.SearchResultModel
import search.model2.SearchResultType
import search.model2.SearchState
import search.model2.SearchTargetType

interface CatalogSearch {
    /**
     * Every argument is nullable. SearchCatalogItems passes them all unchanged to
     * ProductSearchSource.searchItems, so any of them may arrive there as null.
     */
    suspend fun searchCatalogItems(
        address: Address2?,
        query: String?,
        searchId: String?,
        previousRelatedSearchId: String?,
        merchantType: String?,
        selectedFilters: SelectedFilters?,
        searchMethod: SearchResultType?,
        originalTerm: String?,
        suggestionPosition: Int?,
        suggestionType: String?,
        resultType: SearchTargetType?,
        searchContext: String?
    ): Result2<SearchResultModel, SearchState>
}
