package app.binding.providers

/**
 * Groceries feature flags read from remote config; GroceriesDefaultFeatureFlagService answers them.
 */
interface GroceriesFeatureFlagService {
    suspend fun isGroceryColdDrinkTagConfigEnabled(): Boolean
    fun isGroceriesShoppingListIndicatorsEnabled(): Boolean
    fun isShoppingListMigrationEnabled(): Boolean
    fun isGroceriesItemDetailsCrossSellEnabled(): Boolean
    fun isGroceriesNewAisleScreenEnabled(): Boolean
    fun isGroceriesCategoriesAccessEnabled(): Boolean
    fun isGroceryShoppingListEnabled(): Boolean
    fun isCrossSellRecommendationAisleEnabled(): Boolean
    fun isGroceryMenuMembershipAwarenessEnabled(): Boolean
    fun isGroceriesCategoryLanviToEnabled(): Boolean
    fun isPercentageDiscountGroceryItemEnabled(): Boolean
    fun isGroceryMenuV2Enabled(): Boolean
    fun isProductGridEnabled(): Boolean
    fun isGroceriesHandshakeChatEnabled(): Boolean
    fun isGroceryEnableUnavailableItemsGetItemsByEanEnabled(): Boolean
    fun isGroceriesSponsoredItemsAisleEnabled(): Boolean
    fun isGroceriesAisleVisibilityEnabled(): Boolean
    fun getMerchantsIds(): String
    fun isGroceriesItemDetailMultipleImagesEnabled(): Boolean
}
