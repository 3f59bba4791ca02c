/*
 * Contract for returning the stored entry for an id if it still fits the given options and total,
 * or null otherwise.
 */
package payment.selector2

import java.math.BigDecimal
import app.payment.model.PaymentMethodGroup
import selectorcache.TalleNorCacheModel

interface PaymentResolver {
    fun resolve(paymentList: List<PaymentMethodGroup>, id: String, orderTotal: BigDecimal): TalleNorCacheModel?
}
