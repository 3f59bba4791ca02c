/*
 * Defines the menu's remote experiment settings. Every call suspends. Only the search and payment
 * lookups take inputs: a merchant type and optional coordinates.
 */
package pe1

interface MerchantMenuRemoteConfigService {
    suspend fun getCatalogRecommendationCarouselExperiment(): CatalogRecommendationCarouselExperimentModel
    suspend fun itemMenuSearchExperiment(merchantType: String?): TextAndFiltersSearchExperiment
    suspend fun catalogRecommendationCarouselV2Enabled(): Boolean
    suspend fun getPaymentMethodsExperiment(latitude: Double?, longitude: Double?): PaymentMethodsExperimentModel
    suspend fun getSpotlightCarouselExperiment(): SpotlightCarouselExperimentModel
}
