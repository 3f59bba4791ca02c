/*
 * Declares two suspending lookups keyed by a SearchResultQuery, one producing a
 * DiscoverySectionModel and one a SearchResultModel, each in a Result2 paired with SearchState.
 */
package app.search.remote

import app.result2.Result2
import search.model.SearchResultQuery
import search.model2.SearchResultModel
import search.model2.SearchState
import app.ui.model.DiscoverySectionModel

interface MerchantDetailsRepository {

    suspend fun fetchDetails(
        query: SearchResultQuery
    ): Result2<DiscoverySectionModel, SearchState>

    suspend fun fetchList(
        query: SearchResultQuery
    ): Result2<SearchResultModel, SearchState>

}
