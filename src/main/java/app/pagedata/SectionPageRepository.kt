/*
 * Declares the suspending fetches for discovery page data. Each returns a Result2 typed on a page
 * or section model and a DiscoveryState.
 */
package app.pagedata

import app.filter.SelectedFilters
import app.injection.singleton.DiscoverySectionModel
import app.result2.Result2
import discovery2.DiscoveryPageModel
import discovery2.DiscoveryState
import discovery2.PageIdentifier

interface SectionPageRepository {
    /**
     * The fetch is paged by cursor. A null cursor, setup context, access point or merchant id is
     * allowed.
     */
    suspend fun fetchSectionItems(
        pageIdentifier: PageIdentifier,
        latitude: Double,
        longitude: Double,
        cursor: String?,
        setupContext: Map<String, String>?,
        accessPoint: String?,
        merchantId: String?
    ): Result2<DiscoveryPageModel, DiscoveryState>

    /**
     * Every id, filter and image url may be null. fromFallback has no default, so each caller must
     * say whether this is a fallback fetch.
     */
    suspend fun fetchPage(
        pageId: String?,
        sectionId: String?,
        latitude: Double,
        longitude: Double,
        selectedFilter: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String?,
        fromFallback: Boolean
    ): Result2<DiscoverySectionModel, DiscoveryState>
}
