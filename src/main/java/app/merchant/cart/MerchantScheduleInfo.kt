/*
 * Holds two separate flags: whether the merchant is available for scheduling and whether it
 * supports scheduled delivery.
 */
package app.merchant.cart

data class MerchantScheduleInfo(
    val isAvailableForScheduling: Boolean,
    val supportsScheduledDelivery: Boolean,
)
