/*
 * Declares menu feature switches. Four are suspend functions that need a coroutine caller, while
 * three return their Boolean synchronously.
 */
package pe1

interface MerchantMenuFeatureFlags {
    suspend fun isCatalogIFoodGourmetHighlightEnabled(): Boolean
    suspend fun isNewMerchantHeaderEnabled(): Boolean
    suspend fun isNatureFriendlyEnabled(): Boolean
    suspend fun isLastDishOrderedExperimentEnabled(): Boolean
    fun isClosedRestaurantScheduleAlertEnabled(): Boolean
    fun isGroceriesHeaderV1Enabled(): Boolean
    fun isRestaurantFromDbWithoutTransactionEnabled(): Boolean
}
