/*
 * Answers a home-section request without any repository, building the section from the home id
 * alone.
 */
package app.factories.items

import app.result2.Result2
import home2.HomeSection
import promotion.InvalidParameters
import promotion.PromotionError

class GetHomeSection : HomeSectionUseCase {
    override suspend fun invoke(
        homeId: String?,
        latitude: Double?,
        longitude: Double?,
        cursor: String?
    ): Result2<HomeSection, PromotionError> {
        // A null homeId yields InvalidParameters; otherwise the section holds that id, an empty
        // string and no items, and the coordinates and cursor are ignored.
        return homeId?.let {
            Result2.Success(
                HomeSection(
                    homeId,
                    "",
                    emptyList()
                )
            )
        } ?: Result2.Failure(InvalidParameters)
    }
}
