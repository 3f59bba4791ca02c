/*
 * Declares the boolean checks callers make; only isFasterRestaurantViewTestEnabled suspends, so it
 * needs a coroutine.
 */
package featureflag

interface FeatureFlagService {
    fun shouldShowGroceriesSearchTooltip(): Boolean
    fun isCommemorativeDateEnabled(): Boolean
    fun isMerchantIdOnSearchEnabled(): Boolean
    suspend fun isFasterRestaurantViewTestEnabled(): Boolean
    fun isGoogleSafetyNetEnabled(): Boolean
    fun isDishByItemCodeApiEnabled(): Boolean
    fun isValidInstallDetectionEnabled(): Boolean
}
