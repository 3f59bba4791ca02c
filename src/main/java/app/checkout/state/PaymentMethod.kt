/*
 * Enumerates three payment method constants used in checkout state.
 */
package app.checkout.state

enum class PaymentMethod {
    QR_CODE,
    DELIVERY,
    IFOOD_CARD
}
