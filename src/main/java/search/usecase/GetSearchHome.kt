/*
 * Builds the search home for an address by fetching the nearest places first and falling back to
 * nearby places when that fetch fails or returns no cards. Both fetches use the coordinates that
 * withValidAddress hands to the block.
 */
package search.usecase

import app.address.Address
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.search.remote.MerchantSectionRepository
import app.search.withValidAddress
import search.model.SearchHomeModel
import search.model2.SearchState

class GetSearchHome(
    private val repository: MerchantSectionRepository
) : GetSearchHomeUseCase {

    private suspend fun loadHomeIfEmpty(
        searchHome: SearchHomeModel,
        latitude: Double,
        longitude: Double
    ): Result2<SearchHomeModel, SearchState> {
        // Cards are summed over all sections, so two sections holding 0 cards each total 0 and
        // still trigger the nearby fetch.
        return if (searchHome.sections.sumOf { it.cards.size } == 0) {
            repository.fetchNearbyPlaces(latitude, longitude)
        } else {
            Success(searchHome)
        }
    }

    override suspend fun getSearchHome(address: Address?) =
        withValidAddress(address?.latitude, address?.longitude) { latitude, longitude ->
            when (val result = repository.fetchNearestPlaces(latitude, longitude)) {
                is Success -> loadHomeIfEmpty(result.value, latitude, longitude)
                is Failure -> repository.fetchNearbyPlaces(latitude, longitude)
            }
        }
}
