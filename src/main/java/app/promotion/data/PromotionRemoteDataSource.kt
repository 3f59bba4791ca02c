/*
 * Declares remote loading of a promotion section or of the promotion home. Each result is a
 * Result2 whose error type is projected out as a PromotionError subtype.
 */
package app.promotion.data

import app.filter.SelectedFilters
import home2.HomeSection
import promotion.PromotionError
import app.result2.Result2
import app.ui.model.DiscoverySectionModel

interface PromotionRemoteDataSource {
    suspend fun getSection(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String
    ): Result2<DiscoverySectionModel, out PromotionError>

    /**
     * The home needs only an alias and coordinates, with no filters, image base URL or cursor.
     */
    suspend fun getHome(
        alias: String,
        latitude: Double,
        longitude: Double
    ): Result2<HomeSection, out PromotionError>
}
