package app.binding.providers

/**
 * Groceries switches read by the aisle carousel, the product and category mappers, the document plugin
 * and the merchant allowlist check (declared nowhere; members as those callers use them).
 */
interface GroceriesFeatureFlagService2 {
    /** Groceries features on for this user. */
    fun isEnabled(): Boolean

    /** Groceries feature flag as read by the FROSTY classification and the document plugin. */
    fun isFeatureEnabled(): Boolean

    /** Groceries merchants' menus add to the groceries checkout (MerchantMenuBaseViewModel). */
    fun isCheckoutEnabled(): Boolean

    /** Groceries menus get an empty first category. */
    fun isGroceriesEnabled(): Boolean

    /** The aisle carousel loads the merchant's items by category. */
    fun isMerchantItemsEnabled(): Boolean

    /** The aisle carousel loads recommendations. */
    fun isRecommendationEnabled(): Boolean

    /** Only merchants of the allowlist qualify. */
    fun isMerchantAllowlistEnabled(): Boolean

    /** Pipe-separated merchant ids; null when unset. */
    fun getMerchantAllowlist(): String?
}
