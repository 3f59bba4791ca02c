/*
 * Loads one discovery section for the session's address. The session is fetched first, and then
 * its coordinates go to the repository together with the page, section, filters and image base
 * URL. A failed session fetch, a null argument or a null coordinate each yields
 * Failure(SearchState.Loading) instead of a request.
 */
package search.usecase

import app.address.Address
import app.feed.factory.FetchSession
import app.filter.SelectedFilters
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.search.remote.MerchantSectionRepository
import app.ui.model.DiscoverySectionModel
import search.model2.SearchState

class GetSearchHomeSection(
    private val searchHomeRepository: MerchantSectionRepository,
    private val getSessionAddressUseCase: FetchSession
) : GetSearchHomeSectionUseCase {

    private suspend fun onAddressSuccess(
        address: Address,
        pageId: String?,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?
    ): Result2<DiscoverySectionModel, SearchState> {
        val latitude = address.latitude
        val longitude = address.longitude
        // All six values must be non-null, which lets Kotlin smart-cast them for fetchSection. A
        // single null, such as a missing sectionId, skips the request.
        return if (latitude != null && longitude != null &&
            pageId != null && sectionId != null && selectedFilters != null &&
            baseImageUrl != null
        ) {
            searchHomeRepository.fetchSection(
                pageId,
                sectionId,
                latitude,
                longitude,
                selectedFilters,
                baseImageUrl
            )
        } else {
            Failure(SearchState.Loading)
        }
    }

    override suspend fun getSearchHomeSection(
        pageId: String?,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?
    ): Result2<DiscoverySectionModel, SearchState> {
        // getSessionAddressUseCase is invoked as a function. Only a Success result carries an
        // address on to onAddressSuccess, and every other result ends in the else branch.
        return when (val addressResponse = getSessionAddressUseCase()) {
            is Success -> {
                onAddressSuccess(
                    addressResponse.value,
                    pageId,
                    sectionId,
                    selectedFilters,
                    baseImageUrl
                )
            }
            else -> {
                Failure(SearchState.Loading)
            }
        }
    }
}
