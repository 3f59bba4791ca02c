/*
 * Contract for loading one discovery page section, yielding the section model or a DiscoveryState
 * failure.
 */
package app.discovery.page

import app.filter.SelectedFilters
import app.result2.Result2 as Result
import discovery2.DiscoveryState
import discovery2.PageIdentifier
import app.injection.singleton.DiscoverySectionModel

interface DiscoverySectionGateway {
    /**
     * Only cursor and fromFallback have defaults; the other parameters must be passed, even when
     * null.
     */
    suspend fun getDiscoverySection(
        pageId: PageIdentifier,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String? = null,
        fromFallback: Boolean = false
    ): Result<DiscoverySectionModel, DiscoveryState>
}
