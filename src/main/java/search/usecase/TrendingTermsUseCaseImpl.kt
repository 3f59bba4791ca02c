/*
 * Loads trending terms by letting withValidAddress supply non-null coordinates. It passes them to
 * SearchRepository.search, with searchContext, modelId and size unchanged. The Result2 that comes
 * back is returned as is.
 */
package search.usecase

import app.address.Address2
import app.result2.Result2
import app.search.remote.SearchRepository
import app.search.withValidAddress
import search.model2.SearchState
import search.model3.SearchTrendingTerm

class TrendingTermsUseCaseImpl(private val searchRepository: SearchRepository) : TrendingTermsUseCase {

    override suspend operator fun invoke(
        address: Address2?,
        searchContext: String,
        modelId: String,
        size: Int
    ): Result2<SearchTrendingTerm, SearchState> =
        withValidAddress(address?.latitude, address?.longitude) { latitude, longitude ->
            searchRepository.search(latitude, longitude, searchContext, modelId, size)
        }
}
