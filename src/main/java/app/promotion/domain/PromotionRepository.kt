package app.promotion.domain

import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import home2.HomeSection
import promotion.PromotionError

/**
 * Promotion pages and their sections, fetched by alias and location.
 */
interface PromotionRepository {
    suspend fun getSection(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String
    ): Result2<DiscoverySectionModel, out PromotionError>

    suspend fun getHome(
        alias: String,
        latitude: Double,
        longitude: Double
    ): Result2<HomeSection, out PromotionError>
}
