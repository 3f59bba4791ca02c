/*
 * Loads a home section for a promotion alias from the repository, but only when both coordinates
 * are present.
 */
package app.factories.items

import app.result2.Result2
import app.promotion.domain.PromotionRepository
import home2.HomeSection
import promotion.InvalidAlias
import promotion.PromotionError

internal class GetPromotionByAlias(private val promotionRepository: PromotionRepository) :
    PromotionByAliasUseCase {
    override suspend operator fun invoke(alias: String?, latitude: Double?, longitude: Double?): Result2<HomeSection, PromotionError> {
        // A missing latitude or longitude fails with InvalidAlias. A null alias is sent as an
        // empty string, so alias null at 1.0, 2.0 calls getHome("", 1.0, 2.0).
        return if (latitude != null && longitude != null) promotionRepository.getHome(
            alias.orEmpty(),
            latitude,
            longitude
        ) else Result2.Failure(
            InvalidAlias
        )
    }
}
