/*
 * Implements DynamicContentConfig by asking the remote config service for one settings descriptor
 * per call and picking a field from the returned value. Each descriptor is built fresh on every
 * call. Most getters use getConfigOrDefault; two use getConfig and fall back to a freshly built
 * default value object when the lookup yields null; two parse a JSON array string into a list of
 * strings. The only state is the two injected collaborators, so every call reflects what the
 * service returns at that moment.
 */
package app.dynamiccontent

import app.config13.Geolocation
import app.configdefaults.AwarenessMerchantLikeDislikeControlConfig
import app.configdefaults.BigBannerTransitionDurationConfig
import app.configdefaults.CatalogItemCarouselCardRowsConfig
import app.configdefaults.DiscoveryPersonalizationConfig
import app.configdefaults.DislikeFeedbackOptionsConfig
import app.configdefaults.FeedActionDialogEnabledConfig
import app.configdefaults.FeedFullscreenVideoConfig
import app.configdefaults.FeedPostItemStripeConfig
import app.configdefaults.FeedReactionsCountConfig
import app.configdefaults.IsMerchantListDistanceLabelEnabledConfig
import app.configdefaults.NewMerchantTagTextConfig
import app.configdefaults.RestaurantsHomeListLoyaltyTagFallback
import app.configdefaults.TrendingEvdaDorCardDisplayTypeFallback
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import br.com.miretec.nortalin.configuration.alvivia.FeedActionDialogEnabledValue
import br.com.miretec.nortalin.configuration.alvivia.RestaurantsHomeListLoyaltyTagConfigValue

class DynamicContentDefaultConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter
) : DynamicContentConfig {

    /**
     * Reads the same descriptor as getShowTag and getFullTagText; orEmpty turns a null short_text
     * into an empty string rather than passing null on.
     */
    override fun getShortTagText(): String {
        return fasterRemoteConfigService.getConfigOrDefault(NewMerchantTagTextConfig()).short_text.orEmpty()
    }

    /**
     * The safe call and elvis mean that if getConfig returns null, or loyalty_tag is null, the
     * answer comes from a newly constructed default value object. fetchConfigs suspends on this
     * same descriptor.
     */
    override fun isLoyaltyTagEnabled(): Boolean {
        return fasterRemoteConfigService.getConfig(RestaurantsHomeListLoyaltyTagFallback())?.loyalty_tag
            ?: RestaurantsHomeListLoyaltyTagConfigValue().loyalty_tag
    }

    override fun isPostItemStripeEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(FeedPostItemStripeConfig()).enabled
    }

    /**
     * No fallback is applied here, so a null show_tag reaches the caller unchanged.
     */
    override fun getShowTag(): Boolean? {
        return fasterRemoteConfigService.getConfigOrDefault(NewMerchantTagTextConfig()).show_tag
    }

    override fun isFullscreenVideoEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(FeedFullscreenVideoConfig()).enabled
    }

    /**
     * cardIds, or an empty string when it is null, goes to the JSON converter as an array of
     * strings. For example, a JSON array with two string entries yields a two-element list. A null
     * from the converter becomes an empty list.
     */
    override fun getCatalogCardIds(): List<String> {
        return moshiConverter.fromJsonArray(fasterRemoteConfigService.getConfigOrDefault(CatalogItemCarouselCardRowsConfig()).cardIds.orEmpty(), String::class.java) ?: emptyList()
    }

    override fun getFullTagText(): String {
        return fasterRemoteConfigService.getConfigOrDefault(NewMerchantTagTextConfig()).full_text.orEmpty()
    }

    override fun isReactionsCountEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(FeedReactionsCountConfig()).enabled
    }

    override fun isActionDialogEnabled(): Boolean {
        // Same pattern as isLoyaltyTagEnabled: a null lookup or field falls back to a newly built
        // default value.
        return fasterRemoteConfigService.getConfig(FeedActionDialogEnabledConfig())?.enabled
            ?: FeedActionDialogEnabledValue().enabled
    }

    /**
     * Shares its descriptor with getCatalogCardIds and converts rows with toInt().
     */
    override fun getCarouselRows(): Int {
        return fasterRemoteConfigService.getConfigOrDefault(CatalogItemCarouselCardRowsConfig()).rows.toInt()
    }

    override fun getBigBannerTransitionDuration(): Long {
        return fasterRemoteConfigService.getConfigOrDefault(BigBannerTransitionDurationConfig()).value
    }

    /**
     * Suspends on a location-scoped lookup. The coordinates are wrapped in a Geolocation and
     * passed with an empty map. The raw modelMap string is returned without parsing.
     */
    override suspend fun getDynamicContentRecommendations(latitude: Double, longitude: Double): String {
        return fasterRemoteConfigService.getConfigSuspend(
            DiscoveryPersonalizationConfig(),
            Geolocation(latitude, longitude),
            emptyMap()
        ).modelMap
    }

    /**
     * Same descriptor as isReactionsCountEnabled; minimum and enabled are two fields of one value.
     */
    override fun getReactionsMinimum(): Long {
        return fasterRemoteConfigService.getConfigOrDefault(FeedReactionsCountConfig()).minimum
    }

    override fun getTrendingDisplayType2(): String {
        return fasterRemoteConfigService.getConfigOrDefault(TrendingEvdaDorCardDisplayTypeFallback()).trendingDisplayType
    }

    /**
     * value is parsed as a JSON array of strings, and a null converter result becomes an empty
     * list.
     */
    override fun getDislikeFeedbackOptions(): List<String> {
        return moshiConverter.fromJsonArray(fasterRemoteConfigService.getConfigOrDefault(DislikeFeedbackOptionsConfig()).value, String::class.java) ?: emptyList()
    }

    /**
     * Suspends only on the loyalty-tag descriptor and ignores its result; no other setting in this
     * class is requested here.
     */
    override suspend fun fetchConfigs() {
        fasterRemoteConfigService.getConfigSuspend(RestaurantsHomeListLoyaltyTagFallback())
    }

    override fun isAwarenessLikeDislikeEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(AwarenessMerchantLikeDislikeControlConfig()).enabled
    }

    override fun isMerchantListDistanceLabelEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(IsMerchantListDistanceLabelEnabledConfig()).value
    }
}
