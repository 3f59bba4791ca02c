/*
 * Fetches merchant predictions for a typed query near an address by forwarding to the repository's
 * merchant list call. The flavor config adds its brand name to each request.
 */
package search.usecase

import app.address.Address
import app.result2.Result2
import app.search.remote.SearchRepository
import app.search.remote2.SearchTermSource
import app.search.withValidAddress
import config.flavor.FlavorConfig
import search.model2.SearchPredictionModel
import search.model2.SearchState

class GetSearchPredictions(
    private val searchOptionRepository: SearchRepository,
    private val babel: FlavorConfig
) : SearchTermSource {

    override suspend fun searchTerm(
        textQuery: String?,
        page: Int,
        address: Address?,
        searchId: String,
        previousRelatedSearchId: String,
        merchantType: String?
    ): Result2<List<SearchPredictionModel>, SearchState> {
        // Before the call, nullable text becomes empty strings: textQuery and merchantType through
        // orEmpty, and the address state through the elvis fallback. A null query is therefore
        // still sent as a request.
        return withValidAddress(
            address?.latitude,
            address?.longitude
        ) { latitude, longitude ->
            searchOptionRepository.fetchMerchantList(
                latitude,
                longitude,
                babel.brandName,
                textQuery.orEmpty(),
                page,
                address?.state ?: "",
                searchId,
                previousRelatedSearchId,
                merchantType.orEmpty()
            )
        }
    }
}
