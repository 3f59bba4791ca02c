/*
 * Loads one discovery section for the session's location: it checks the page identifier kind,
 * resolves the session address, requires both coordinates and forwards filters, image base URL,
 * cursor and fallback flag to the section page repository, whose result is returned as is.
 */
package app.discovery.page

import app.address.Address
import app.feed.factory.FetchSession
import app.filter.SelectedFilters
import app.injection.singleton.DiscoverySectionModel
import app.pagedata.SectionPageRepository
import app.result2.Result2 as Result
import app.result2.Result2.Failure
import app.result2.Result2.Success
import discovery2.DiscoveryState
import discovery2.EmptyState
import discovery2.Loading
import discovery2.PageIdentifier
import discovery2.PageIdentifier.Id

class DiscoverySectionUseCase(
    private val repository: SectionPageRepository,
    private val getSessionAddressUseCase: FetchSession
) : DiscoverySectionGateway {

    override suspend fun getDiscoverySection(
        pageId: PageIdentifier,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String?,
        fromFallback: Boolean
    ): Result<DiscoverySectionModel, DiscoveryState> {
        // Only the Id kind is handled; any other identifier returns EmptyState at once, before the
        // session address is fetched.
        if (pageId !is Id) {
            return Failure(EmptyState)
        }

        // The return inside when exits the whole function, so a session failure becomes Loading
        // and its cause is dropped.
        val address = when (val result = getSessionAddressUseCase()) {
            is Success -> result.value
            is Failure -> return Failure(Loading)
        }
        return fetchSection(
            pageId.id,
            sectionId,
            selectedFilters,
            baseImageUrl,
            address,
            cursor,
            fromFallback
        )
    }

    private suspend fun fetchSection(
        pageId: String,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        address: Address,
        cursor: String?,
        fromFallback: Boolean
    ): Result<DiscoverySectionModel, DiscoveryState> {
        val latitude = address.latitude
        val longitude = address.longitude

        // A missing latitude or longitude also gives Loading, unlike the EmptyState used for an
        // unsupported identifier.
        return if (latitude != null && longitude != null) {
            repository.fetchPage(
                pageId = pageId,
                sectionId = sectionId,
                latitude = latitude,
                longitude = longitude,
                selectedFilter = selectedFilters,
                baseImageUrl = baseImageUrl,
                cursor = cursor,
                fromFallback = fromFallback
            )
        } else {
            Failure(
                Loading
            )
        }
    }
}
