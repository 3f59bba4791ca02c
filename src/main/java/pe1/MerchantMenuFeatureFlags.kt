package pe1

/**
 * Some flags suspend and others return at once, so callers must be in a coroutine to read the
 * suspending ones.
 */
interface MerchantMenuFeatureFlags {
    suspend fun isMerchantMenuEnabled(): Boolean
    fun isLegacyMenuEnabled(): Boolean
    fun isCarouselEnabled(): Boolean
    fun isCartEnabled(): Boolean
    suspend fun isPaymentEnabled(): Boolean
    suspend fun isSpotlightEnabled(): Boolean
    suspend fun isRestaurantFlagEnabled(): Boolean
}
