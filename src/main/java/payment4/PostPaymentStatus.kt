/*
 * Post-payment outcomes: evaluation success or payment success.
 */
package payment4

enum class PostPaymentStatus {
    EVALUATION_SUCCESS,
    PAYMENT_SUCCESS,
}
