/*
 * Suspending contract for loading a discovery section's items for a location, filters and cursor,
 * and for resolving a store by alias; failures are returned as PromotionError.
 */
package stores

import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import home2.HomeSection
import promotion.PromotionError

interface DiscoveryDataSource {
    suspend fun getSectionItems(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String
    ): Result2<DiscoverySectionModel, PromotionError>

    suspend fun getStoreByAlias(
        alias: String,
        latitude: Double,
        longitude: Double
    ): Result2<HomeSection, PromotionError>
}
