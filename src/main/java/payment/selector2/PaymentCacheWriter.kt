/*
 * Contract for storing a possibly null payment and total under an id, together with a
 * checkout-list flag.
 */
package payment.selector2

import java.math.BigDecimal
import app.payment.model.PaymentMethodGroup

interface PaymentCacheWriter {
    fun save(id: String, isCheckoutList: Boolean, payment: PaymentMethodGroup?, totalValue: BigDecimal?)
}
