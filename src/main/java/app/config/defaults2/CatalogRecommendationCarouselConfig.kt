package app.config.defaults2

import app.config13.ValueConfig
import br.com.miretec.merchant.menu.legacy.alvivia.CatalogRecommendationCarouselValue

/**
 * Remote config entry catalog_recommendation_carousel; its default value applies when nothing remote matches the key.
 */
class CatalogRecommendationCarouselConfig : ValueConfig<CatalogRecommendationCarouselValue> {
    override val key: String = "catalog_recommendation_carousel"
    override val defaultValue: CatalogRecommendationCarouselValue = CatalogRecommendationCarouselValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
