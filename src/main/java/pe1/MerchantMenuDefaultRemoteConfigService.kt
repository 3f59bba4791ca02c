/*
 * Turns remote configuration objects into the menu's own experiment models, fetching each config
 * through the suspending faster service and copying its fields across. Most methods are a plain
 * field copy. Item search is different: its variant is picked from a JSON map keyed by the
 * merchant's context type. Payment methods pass an optional location, built only when both
 * coordinates are given. The carousel config is fetched again by the V2 check, which keeps only
 * its enabled flag.
 */
package pe1

import app.config.defaults2.CatalogRecommendationCarouselConfig
import app.config.defaults2.MlInternalItemSearchExperimentConfig
import app.config.defaults2.PaymentMethodsExperimentConfig
import app.config.defaults2.SpotlightCarouselExperimentConfig
import app.config13.Geolocation
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import app.merchant.cart.MerchantContextType
import app.merchant.cart.MerchantKind

internal class MerchantMenuDefaultRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter
) : MerchantMenuRemoteConfigService {

    /**
     * Only the exact MerchantKind.MARKET name selects the market context. Any other kind, or null,
     * falls back to the default context, so "MARKET" maps to MerchantContextType.MARKET.value and
     * "RESTAURANT" maps to MerchantContextType.DEFAULT.value.
     */
    private fun getConfigContextType(merchantType: String?): String {
        return if (merchantType == MerchantKind.MARKET.name) MerchantContextType.MARKET.value else MerchantContextType.DEFAULT.value
    }

    // The variants come as a JSON map keyed by the merchant context type
    private fun getItemExperimentVariant(tagsDescription: String?, merchantType: String?): String {
        // A null description is handed over as an empty string. The map of String keys to String
        // values may come back null, and that case is handled by the safe call below.
        val tags = moshiConverter.fromJsonObject(
            tagsDescription.orEmpty(),
            String::class.java,
            String::class.java
        )
        // If there is no map, or no entry for the context key, the result is "default_item", so
        // this method never returns null.
        return tags?.get(getConfigContextType(merchantType)) ?: "default_item"
    }

    private fun toLocation(latitude: Double?, longitude: Double?): Geolocation? {
        // Both coordinates must be present. A single latitude without its longitude is dropped and
        // gives null, not a partial location.
        return if (latitude != null && longitude != null) {
            Geolocation(
                latitude = latitude,
                longitude = longitude
            )
        } else null
    }

    override suspend fun getCatalogRecommendationCarouselExperiment(): CatalogRecommendationCarouselExperimentModel {
        val config = fasterRemoteConfigService.getConfigSuspend(CatalogRecommendationCarouselConfig())
        return CatalogRecommendationCarouselExperimentModel(
            experimentVariant = config.recommendationExperimentVariants,
            experimentDetails = config.recommendationExperimentDetails,
            customData = config.customData,
            isEnabled = config.enabled
        )
    }

    override suspend fun itemMenuSearchExperiment(merchantType: String?): TextAndFiltersSearchExperiment {
        // The variant is resolved per merchant type. The details, custom data and enabled flag
        // come straight from the config whatever the merchant type.
        val config = fasterRemoteConfigService.getConfigSuspend(MlInternalItemSearchExperimentConfig())
        return TextAndFiltersSearchExperiment(
            experimentVariant = getItemExperimentVariant(config.itemExperimentVariants, merchantType),
            experimentDetails = config.itemExperimentDetails,
            customData = config.customData,
            isEnabled = config.itemExperimentEnabled
        )
    }

    override suspend fun catalogRecommendationCarouselV2Enabled(): Boolean {
        // This reads the same config as getCatalogRecommendationCarouselExperiment, but returns
        // only its enabled flag.
        return fasterRemoteConfigService.getConfigSuspend(CatalogRecommendationCarouselConfig()).enabled
    }

    override suspend fun getPaymentMethodsExperiment(latitude: Double?, longitude: Double?): PaymentMethodsExperimentModel {
        // The location argument is null whenever either coordinate is missing.
        val config = fasterRemoteConfigService.getConfigSuspend(PaymentMethodsExperimentConfig(), toLocation(latitude, longitude))
        return PaymentMethodsExperimentModel(
            restaurantUUIDList = config.restaurantUUIDList,
            enabled = config.enabled,
            paymentDescription = config.paymentDescription
        )
    }

    override suspend fun getSpotlightCarouselExperiment(): SpotlightCarouselExperimentModel {
        val config = fasterRemoteConfigService.getConfigSuspend(SpotlightCarouselExperimentConfig())
        return SpotlightCarouselExperimentModel(
            carouselTitle = config.carouselTitle,
            carouselSize = config.carouselSize,
            tag = config.tag
        )
    }
}
