/*
 * Closed set of payment outcomes: a business error with a message, a cancellation or a pending
 * state.
 */
package app.result

sealed class PaymentResult {
    data class BusinessError(val message: String): PaymentResult()
    object PaymentCancelledResult: PaymentResult()
    object PaymentPendingResult: PaymentResult()
}
