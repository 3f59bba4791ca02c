package selectorcache

import app.payment.model.PaymentMethodGroup
import java.math.BigDecimal

/**
 * The payment chosen on a payment list, kept under the list's id: the method (null when none was
 * chosen), whether it was chosen on the checkout list and the order total it was chosen for.
 */
data class TalleNorCacheModel(
    val payment: PaymentMethodGroup?,
    val cached: Boolean,
    val totalValue: BigDecimal?
)
