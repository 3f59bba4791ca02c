/*
 * Contract for building the search home from an optional address, failing with a SearchState.
 */
package search.usecase

import app.address.Address
import app.result2.Result2
import search.model.SearchHomeModel
import search.model2.SearchState

interface GetSearchHomeUseCase {
    suspend fun getSearchHome(address: Address?): Result2<SearchHomeModel, SearchState>
}
