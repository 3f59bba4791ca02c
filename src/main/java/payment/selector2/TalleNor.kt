package payment.selector2

import app.payment.model.PaymentMethodGroup
import errors.ErrorModel
import java.math.BigDecimal
import result.Result

/**
 * Picks the payment method to preselect for an order from the offered options.
 */
interface TalleNor {
    fun select(paymentList: List<PaymentMethodGroup>, orderTotal: BigDecimal): Result<PaymentMethodGroup?, ErrorModel>
}
