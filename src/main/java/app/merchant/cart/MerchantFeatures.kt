/*
 * Holds a merchant's capability flags, mostly private and read through plain getters that return
 * the constructor values unchanged. As a data class, equality and copy still cover the private
 * flags.
 */
package app.merchant.cart

/**
 * hasMultiSellingOptionsItems has no default but follows defaulted parameters, so callers must
 * pass it by name or supply every earlier argument.
 */
data class MerchantFeatures(
    private val supportsOrderScheduling: Boolean,
    private val supportsIFoodTrackingDelivery: Boolean,
    private val supportsOwnTraceableDelivery: Boolean,
    private val supportsTakeout: Boolean,
    private val supportsOwnDelivery: Boolean,
    private val supportsDelivery: Boolean = false,
    private val supportsPickupArea: Boolean = false,
    private val isDarkKitchen: Boolean = false,
    private val hasMultiSellingOptionsItems: Boolean,
    val isHidden: Boolean = false
) {

    val supportsOrderSchedulingValue: Boolean get() = supportsOrderScheduling
    val supportsIFoodTracking: Boolean get() = supportsIFoodTrackingDelivery
    val supportsOwnTraceableDeliveryValue: Boolean get() = supportsOwnTraceableDelivery
    val supportsTakeoutValue: Boolean get() = supportsTakeout
    val supportsOwnDeliveryValue: Boolean get() = supportsOwnDelivery
    val hasMultiSellingOptions: Boolean get() = hasMultiSellingOptionsItems
    val isDarkKitchenValue: Boolean get() = isDarkKitchen
}
