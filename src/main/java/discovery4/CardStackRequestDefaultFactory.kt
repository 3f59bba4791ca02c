/*
 * Builds the CardStackRequest for a card stack. create gathers the supported card type names,
 * header types and action names. It then awaits getFeaturesAvailability, which reads remote config
 * for the home feed and quick journey features and takes one value from BasketSnapshot. The
 * caller's recommendation overrides, merchant flow, item replacements and low stock strings pass
 * into the request unchanged.
 */
package discovery4

import app.basket.state.BasketSnapshot
import app.config13.Geolocation
import app.configdefaults.QuickJourneyAvailabilityFallback
import app.deeplink.StringListSource
import app.cards.model.SectionType
import app.faster.FasterRemoteConfigService
import engagement.EngagementConfigService
import app.section.model.SectionHeaderType
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.datasource.remote.FeatureAvailability

class CardStackRequestDefaultFactory(
    private val validCardStackActionsProvider: StringListSource,
    private val engagementRemoteConfigService: EngagementConfigService,
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val catalogItemDefaultRemoteConfigService: BasketSnapshot
) : CardStackRequestFactory {

    private suspend fun getFeaturesAvailability(
        latitude: Double?,
        longitude: Double?,
        merchantFlowType: String?,
        itemReplacements: String?,
        lowStockIndication: String?
    ): FeatureAvailability {
        // A Geolocation exists only when both coordinates are present. With latitude 1.0 and
        // longitude null it is null, yet the home feed lookup below still receives 1.0 and null.
        val actualGeolocation = if (latitude != null && longitude != null) Geolocation(latitude, longitude) else null
        val homeFeedFeature = engagementRemoteConfigService.getHomeFeedFeature(latitude, longitude)
        // A new QuickJourneyAvailabilityFallback is passed on each call, and only the result's
        // modelMap is kept.
        val quickJourneyValue =
            fasterRemoteConfigService.getConfigSuspend(QuickJourneyAvailabilityFallback(), actualGeolocation).modelMap
        // orderingItemsTicoEnabled is filled from the snapshot's couponCode as it stands.
        val orderingItemsTicoEnabled = catalogItemDefaultRemoteConfigService.couponCode
        return FeatureAvailability(
            homeFeedFeature = homeFeedFeature,
            quickJourneyFeature = quickJourneyValue,
            orderingItemsTicoEnabled = orderingItemsTicoEnabled,
            merchantFlow = merchantFlowType,
            itemReplacements = itemReplacements,
            lowStockIndication = lowStockIndication
        )
    }

    override suspend fun create(
        latitude: Double?,
        longitude: Double?,
        recommendationOverrides: String?,
        merchantFlowType: String?,
        itemReplacements: String?,
        lowStockIndication: String?
    ): CardStackRequest {
        val validCards = SectionType.getValidTypeNames()
        val validHeaders = SectionHeaderType.getValidTypes()
        val validActions = validCardStackActionsProvider.names
        // getFeaturesAvailability is a suspend function, so create must run inside a coroutine.
        val availability =
            getFeaturesAvailability(latitude, longitude, merchantFlowType, itemReplacements, lowStockIndication)

        return CardStackRequest(
            supportedCards = validCards,
            supportedHeaders = validHeaders,
            supportedActions = validActions,
            recommendationOverrides = recommendationOverrides,
            featureAvailability = availability
        )
    }
}
