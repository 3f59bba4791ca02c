/*
 * Contract for resolving a promotion alias at given coordinates into a home section or a
 * PromotionError.
 */
package app.factories.items

import app.result2.Result2
import home2.HomeSection
import promotion.PromotionError

interface PromotionByAliasUseCase {
    suspend operator fun invoke(alias: String?, latitude: Double?, longitude: Double?): Result2<HomeSection, PromotionError>
}
