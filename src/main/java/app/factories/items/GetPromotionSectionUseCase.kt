/*
 * Contract for fetching one section of a page with filters and coordinates, as a model or a
 * PromotionError.
 */
package app.factories.items

import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import promotion.PromotionError

interface GetPromotionSectionUseCase {
    /**
     * cursor defaults to null, so a caller who omits it must pass latitude and longitude by name.
     */
    suspend operator fun invoke(
        pageId: String?,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String? = null,
        latitude: Double?,
        longitude: Double?
    ):
            Result2<DiscoverySectionModel, PromotionError>
}
