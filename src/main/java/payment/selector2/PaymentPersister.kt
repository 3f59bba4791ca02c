/*
 * Contract for recording a chosen payment as the last one used.
 */
package payment.selector2

import app.payment.model.PaymentMethodGroup

interface PaymentPersister {
    fun persist(payment: PaymentMethodGroup)
}
