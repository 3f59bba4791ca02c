/*
 * Distinguishes a plain payment warning from one shown as a countdown.
 */
package app.cart.model

enum class PaymentWarningType {
    WARNING,
    COUNTDOWN
}
