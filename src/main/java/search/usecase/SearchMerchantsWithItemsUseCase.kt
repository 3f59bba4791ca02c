/*
 * Contract for a merchant-and-item search. Every input is nullable, from the address and query
 * through suggestion details to the target type and search context, and failure is reported as a
 * SearchState.
 */
package search.usecase

import app.address.Address
import app.filter.SelectedFilters
import app.result2.Result2
import search.model2.SearchResultModel
import search.model2.SearchResultType
import search.model2.SearchState
import search.model2.SearchTargetType

interface SearchMerchantsWithItemsUseCase {
    suspend fun search(
        address: Address?,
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
