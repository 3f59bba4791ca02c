/*
 * Checks the inputs of a discovery-section request and, when the required ones are present, hands
 * the fetch to the repository and returns its Result2 unchanged.
 */
package app.factories.items

import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import app.promotion.domain.PromotionRepository
import promotion.InvalidParameters
import promotion.PromotionError

internal class GetPromotionSection(private val promotionRepository: PromotionRepository) :
    GetPromotionSectionUseCase {

    override suspend operator fun invoke(
        pageId: String?,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String?,
        latitude: Double?,
        longitude: Double?
    ): Result2<DiscoverySectionModel, PromotionError> {
        // pageId, selectedFilters, latitude and longitude are required, and any null among them
        // gives InvalidParameters without a repository call. sectionId, baseImageUrl and cursor
        // are passed as empty strings when null. The repository takes the coordinates before the
        // filters.
        return if (pageId != null && selectedFilters != null && latitude != null && longitude != null) promotionRepository.getSection(
            pageId,
            sectionId.orEmpty(),
            latitude,
            longitude,
            selectedFilters,
            baseImageUrl.orEmpty(),
            cursor.orEmpty()
        )
        else Result2.Failure(InvalidParameters)
    }

}
