/*
 * Contract for loading trending search terms for an address, context, model id and size, yielding
 * either the terms or a SearchState.
 */
package search.usecase

import app.address.Address2
import app.result2.Result2
import search.model2.SearchState
import search.model3.SearchTrendingTerm

interface TrendingTermsUseCase {
    suspend operator fun invoke(
        address: Address2?,
        searchContext: String,
        modelId: String,
        size: Int
    ): Result2<SearchTrendingTerm, SearchState>
}
