/*
 * Lists the checkout failure cases as a closed set, so when-expressions over it can be exhaustive
 * without an else branch.
 */
package app.payment

import java.math.BigDecimal

sealed class CheckoutError {
    object ValidationError : CheckoutError()
    object ExpiredSessionError : CheckoutError()
    data class PaymentMethodUnavailableError(val price: BigDecimal, val acceptedCards: String, val merchantName: String) : CheckoutError()
    data class UnknownError(val message: String?) : CheckoutError()
    object ConnectionError : CheckoutError()
}
