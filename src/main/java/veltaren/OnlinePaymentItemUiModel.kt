/*
 * An immutable row model for one online payment entry: brand image, texts, visible actions,
 * status, and selection and discount flags.
 */
package veltaren

import app.payment2.ImageUrlType

data class OnlinePaymentItemUiModel(
    val paymentBrand: ImageUrlType?,
    val paymentTitle: String,
    val paymentDescription: String,
    val isPaymentActionRemoveVisible: Boolean,
    val isPaymentActionEditVisible: Boolean,
    val paymentStatus: OnlinePaymentStatus,
    val isPaymentSelected: Boolean,
    val isPaymentWithDiscount: Boolean
)
