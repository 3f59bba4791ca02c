/*
 * Order summary display data with a nested payment model; totalValue is kept as a number alongside
 * the total string, and the payment helpers report which optional fields are present.
 */
package app.order.ui

import app.payment2.ImageUrlType
import java.math.BigDecimal
import tracking5.TrackingMarker

data class OrderDetailsUIModel(
    val orderId: String,
    val merchantName: String,
    val merchantIconUrl: String?,
    val orderNumber: String,
    val totalValue: BigDecimal,
    val total: String,
    val paymentDetails: OrderDetailsPaymentUIModel
) : TrackingMarker {

    /**
     * Converts through Float before comparing, so 0.00 or any negative value gives false while
     * 0.01 gives true.
     */
    fun isTotalValuePositive(): Boolean = totalValue.toFloat() > 0.0f

    data class OrderDetailsPaymentUIModel(
        val paymentDescription: String,
        val brandIconUrl: ImageUrlType.BrandIconUrl?,
        val paymentInfo: String?,
        val offlinePaymentInfo: String?,
        val cash: String?,
        val multiplePaymentIcon: Int?,
        val presentMultiplePaymentInfo: Boolean
    ) {
        /**
         * Each helper is true whenever its field is non-null, even for an empty string.
         */
        fun hasPaymentInfo(): Boolean = paymentInfo != null
        fun hasOfflinePaymentInfo(): Boolean = offlinePaymentInfo != null
        fun hasCash(): Boolean = cash != null
    }
}
