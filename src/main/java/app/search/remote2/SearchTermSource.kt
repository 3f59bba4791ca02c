/*
 * Declares a suspending lookup of search predictions for a nullable term, typed as a Result2 over
 * a prediction list and a SearchState.
 */
package app.search.remote2

import app.address.Address2
import app.result2.Result2
import search.model2.SearchPredictionModel
import search.model2.SearchState

interface SearchTermSource {

    suspend fun searchTerm(
        term: String?,
        size: Int,
        address: Address2?,
        experimentVariant: String,
        experimentDetails: String,
        searchContext: String?
    ): Result2<List<SearchPredictionModel>, SearchState>
}
