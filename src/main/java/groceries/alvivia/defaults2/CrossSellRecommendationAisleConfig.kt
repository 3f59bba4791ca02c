package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.CrossSellRecommendationAisleValue

/**
 * Remote config entry cross_sell_recommendation_aisle; its default value applies when nothing remote matches the key.
 */
class CrossSellRecommendationAisleConfig : TypedConfig<CrossSellRecommendationAisleValue> {
    override val key: String = "cross_sell_recommendation_aisle"
    override val defaultValue: CrossSellRecommendationAisleValue = CrossSellRecommendationAisleValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
