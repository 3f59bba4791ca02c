/*
 * Adapts the remote data source to SectionPageRepository by passing each call straight through, so
 * the repository adds no caching or mapping of its own.
 */
package discovery.page.data

import discovery2.DiscoveryPageModel
import discovery2.DiscoveryState
import discovery2.PageIdentifier
import app.filter.SelectedFilters
import app.pagedata.SectionPageRepository
import app.result2.Result2
import app.injection.singleton.DiscoverySectionModel

class DiscoveryPageRepositoryImpl(private val discoveryPageRemoteDataSource: DiscoveryPageRemoteDataSource) : SectionPageRepository {
    override suspend fun fetchPage(
        pageId: String?,
        sectionId: String?,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String?,
        fromFallback: Boolean
    ): Result2<DiscoverySectionModel, DiscoveryState> {
        // Arguments are passed by position, so their order must match fetchDiscoveryPage's
        // parameters; swapping latitude and longitude would still compile because both are Double.
        return discoveryPageRemoteDataSource.fetchDiscoveryPage(
            pageId,
            sectionId,
            latitude,
            longitude,
            selectedFilters,
            baseImageUrl,
            cursor
        )
    }

    override suspend fun fetchSectionItems(
        id: PageIdentifier,
        latitude: Double,
        longitude: Double,
        cursor: String?,
        extras: Map<String, String>?,
        accessPoint: String?,
        merchantId: String?
    ): Result2<DiscoveryPageModel, DiscoveryState> {
        // Same positional passing as fetchPage; accessPoint and merchantId are both nullable
        // Strings, so swapping them here would also compile without error.
        return discoveryPageRemoteDataSource.fetchPageSection(
            id,
            latitude,
            longitude,
            cursor,
            extras,
            accessPoint,
            merchantId
        )
    }
}
