/*
 * Display state for one payment suggestion row.
 */
package app.payment.card

import app.payment.model.PaymentMethodGroup
import app.payment2.ImageUrlType

/**
 * Each visibility flag defaults to whether its text is non-blank, and that default is computed
 * once at construction. copy() keeps the old flag unless a new one is passed. isSelected is
 * mutable.
 */
data class PaymentSuggestionItemUIModel(
    val cardBrand: ImageUrlType.BrandIconUrl? = null,
    val type: String?,
    val name: String?,
    val detail: String?,
    val isPaymentTypeVisible: Boolean = !type.isNullOrBlank(),
    val isNameVisible: Boolean = !name.isNullOrBlank(),
    val isDetailVisible: Boolean = !detail.isNullOrBlank(),
    val paymentMethodModel: PaymentMethodGroup? = null,
    var isSelected: Boolean = false,
    val paymentStatusMessage: String? = null,
    val isPaymentStatusVisible: Boolean = !paymentStatusMessage.isNullOrBlank(),
)
