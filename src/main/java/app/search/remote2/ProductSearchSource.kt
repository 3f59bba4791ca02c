/*
 * Declares a suspending item search whose outcome is typed as a Result2 over a SearchResultModel
 * and a SearchState.
 */
package app.search.remote2

import app.address.Address2
import app.filter.SelectedFilters
import app.result2.Result2
import search.model2.SearchResultModel
import search.model2.SearchResultType
import search.model2.SearchState
import search.model2.SearchTargetType
import search.model2.TextAndFiltersSearchExperiment

interface ProductSearchSource {

    /**
     * No parameter has a default, so callers must pass every argument. Unlike
     * ExtendedSearchSource, searchExperiment is non-null here, while query, selectedFilters and
     * the result type are nullable.
     */
    suspend fun searchItems(
        address: Address2?,
        query: String?,
        searchExperiment: TextAndFiltersSearchExperiment,
        alias: String?,
        searchId: String?,
        previousRelatedSearchId: String?,
        merchantType: String?,
        searchMethod: SearchResultType?,
        selectedFilters: SelectedFilters?,
        originalTerm: String?,
        suggestionPosition: Int?,
        suggestionType: String?,
        resultType: SearchTargetType?,
        searchContext: String?,
        timeout: Long
    ): Result2<SearchResultModel, SearchState>
}
