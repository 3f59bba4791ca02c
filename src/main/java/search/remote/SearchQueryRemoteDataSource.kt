/*
 * Declares the remote source for query results, with two suspend methods that take the same
 * SearchResultQuery: one returns the results section and the other the filter model, and both
 * report failures as SearchState.
 */
package search.remote

import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import search.model.SearchResultQuery
import search.model2.SearchResultModel
import search.model2.SearchState

internal interface SearchQueryRemoteDataSource {
    suspend fun getSearchResults(
        query: SearchResultQuery
    ): Result2<DiscoverySectionModel, SearchState>

    suspend fun getSearchFilters(
        query: SearchResultQuery
    ): Result2<SearchResultModel, SearchState>
}
