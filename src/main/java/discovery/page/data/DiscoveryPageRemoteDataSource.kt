/*
 * Declares the suspending remote calls for a discovery page and for one of its sections; each
 * returns a Result2 carrying either the model or a DiscoveryState.
 */
package discovery.page.data

import discovery2.DiscoveryPageModel
import discovery2.DiscoveryState
import discovery2.PageIdentifier
import app.filter.SelectedFilters
import app.result2.Result2
import app.injection.singleton.DiscoverySectionModel

interface DiscoveryPageRemoteDataSource {
    suspend fun fetchDiscoveryPage(
        pageId: String?,
        sectionId: String?,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String?
    ): Result2<DiscoverySectionModel, DiscoveryState>

    /**
     * Fetches one section by its PageIdentifier; cursor, extras, accessPoint and merchantId are
     * all nullable.
     */
    suspend fun fetchPageSection(
        id: PageIdentifier,
        latitude: Double,
        longitude: Double,
        cursor: String?,
        extras: Map<String, String>?,
        accessPoint: String?,
        merchantId: String?
    ): Result2<DiscoveryPageModel, DiscoveryState>
}
