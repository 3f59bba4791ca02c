/*
 * Merchant and order details; only merchant name and expected delivery time are required.
 */
package app.help2

data class FallbackHelpData(
    val merchantName: String,
    val merchantImage: String? = null,
    val expectedDeliveryTime: Long,
    val paymentType: String? = null
)
