/*
 * Single check for whether multiple-payment orders are switched on.
 */
package app.payment.flags

interface MultiplePaymentOrderEnabled {
    fun isEnabled(): Boolean
}
