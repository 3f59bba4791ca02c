/*
 * Declares the settings read by feed and merchant-list code: flags, texts, counts, ID lists and a
 * duration, all read synchronously, plus two suspend calls, one taking coordinates.
 */
package app.dynamiccontent

interface DynamicContentConfig {
    fun getReactionsMinimum(): Long
    fun isAwarenessLikeDislikeEnabled(): Boolean
    fun getShortTagText(): String
    fun isLoyaltyTagEnabled(): Boolean
    fun isPostItemStripeEnabled(): Boolean
    /**
     * Nullable unlike the other flags, so callers must decide what an absent value means.
     */
    fun getShowTag(): Boolean?
    fun isFullscreenVideoEnabled(): Boolean
    fun getCatalogCardIds(): List<String>
    fun getFullTagText(): String
    fun isReactionsCountEnabled(): Boolean
    fun isActionDialogEnabled(): Boolean
    fun getCarouselRows(): Int
    fun getBigBannerTransitionDuration(): Long
    suspend fun getDynamicContentRecommendations(latitude: Double, longitude: Double): String
    fun getTrendingDisplayType2(): String
    fun getDislikeFeedbackOptions(): List<String>
    suspend fun fetchConfigs()
    fun isMerchantListDistanceLabelEnabled(): Boolean
}
