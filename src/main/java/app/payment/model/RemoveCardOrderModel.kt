/*
 * Bundles the merchant and payment display fields of an order; the merchant logo and the payment
 * brand icon may be null.
 */
package app.payment.model

import app.payment2.ImageUrlType

data class RemoveCardOrderModel(
        val merchantName: String,
        val merchantLogo: String?,
        val merchantOrderNumber: String,
        val paymentType: String,
        val paymentLogo: ImageUrlType.BrandIconUrl?,
        val paymentNumber: String
)
