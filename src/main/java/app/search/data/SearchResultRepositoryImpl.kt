/*
 * Implements MerchantDetailsRepository as a pass-through to a remote query source. fetchDetails
 * maps to getSearchResults and fetchList to getSearchFilters.
 */
package app.search.data

import app.result2.Result2
import app.search.remote.MerchantDetailsRepository
import app.ui.model.DiscoverySectionModel
import search.model.SearchResultQuery
import search.model2.SearchResultModel
import search.model2.SearchState
import search.remote.SearchQueryRemoteDataSource

internal class SearchResultRepositoryImpl constructor(
    private val searchResultRemoteDataSource: SearchQueryRemoteDataSource
) : MerchantDetailsRepository {

    /**
     * The result and error come straight from the data source; nothing is cached here.
     */
    override suspend fun fetchDetails(query: SearchResultQuery): Result2<DiscoverySectionModel, SearchState> {
        return searchResultRemoteDataSource.getSearchResults(query)
    }

    override suspend fun fetchList(query: SearchResultQuery): Result2<SearchResultModel, SearchState> {
        return searchResultRemoteDataSource.getSearchFilters(query)
    }
}
