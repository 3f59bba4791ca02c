/*
 * Payment statuses: one available state plus six states describing why a payment cannot proceed.
 */
package app.payment.model2

enum class PaymentStatus {
    AVAILABLE,
    EXPIRED_DATE,
    REVALIDATE,
    UNAVAILABLE_PAYMENT,
    UNAVAILABLE_MERCHANT_PAYMENT,
    INSUFFICIENT_BALANCE,
    INVALID_PAYMENT_COMBINATION
}
