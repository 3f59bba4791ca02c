/*
 * Declares a suspending extended search whose outcome is typed as a Result2 over a
 * DiscoverySectionModel and a SearchState.
 */
package app.search.remote2

import app.address.Address2
import app.filter.SelectedFilters
import app.result2.Result2
import search.model2.SearchResultType
import search.model2.SearchState
import search.model2.SearchTargetType
import search.model2.TextAndFiltersSearchExperiment
import app.ui.model.DiscoverySectionModel

interface ExtendedSearchSource {

    /**
     * cursor, suggestionPosition, suggestionType and previousRelatedSearchId default to null. The
     * searchContext and timeout parameters after them have no defaults, so a caller that skips any
     * defaulted argument must pass those two by name.
     */
    suspend fun searchExtended(
        address: Address2?,
        pageId: String?,
        sectionId: String?,
        searchId: String?,
        searchExperiment: TextAndFiltersSearchExperiment?,
        merchantType: String?,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        query: String,
        originalTerm: String?,
        searchMethod: SearchResultType?,
        searchResultType: SearchTargetType,
        cursor: String? = null,
        suggestionPosition: Int? = null,
        suggestionType: String? = null,
        previousRelatedSearchId: String? = null,
        searchContext: String?,
        timeout: Long
    ): Result2<DiscoverySectionModel, SearchState>
}
