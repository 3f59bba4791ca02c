/*
 * Contract for building a home section from a home id, coordinates and a cursor, failing with a
 * PromotionError.
 */
package app.factories.items

import app.result2.Result2
import home2.HomeSection
import promotion.PromotionError

interface HomeSectionUseCase {
    suspend operator fun invoke(
        homeId: String?,
        latitude: Double?,
        longitude: Double?,
        cursor: String?
    ): Result2<HomeSection, PromotionError>
}
