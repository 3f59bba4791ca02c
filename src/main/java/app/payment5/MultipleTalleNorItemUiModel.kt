/*
 * Payment row model whose visibility flags default from the text fields at construction, so a null
 * or blank type, name, detail or status message makes that flag false.
 */
package app.payment5

import app.payment.model.PaymentMethodGroup
import app.payment2.ImageUrlType

data class MultipleTalleNorItemUiModel(
    val cardBrand: ImageUrlType? = null,
    val type: String? = null,
    var name: String? = null,
    var detail: String? = null,
    val isPaymentTypeVisible: Boolean = type.isNullOrBlank().not(),
    val isNameVisible: Boolean = name.isNullOrBlank().not(),
    val isDetailVisible: Boolean = detail.isNullOrBlank().not(),
    val paymentMethodModel: PaymentMethodGroup? = null,
    var isSelected: Boolean = false,
    val paymentStatusMessage: String? = null,
    val paymentActionType: PaymentActionType = PaymentActionType.SELECT_CARD,
    val paymentActionIcon: Int? = null,
    val isPaymentStatusVisible: Boolean = paymentStatusMessage.isNullOrBlank().not()
)
