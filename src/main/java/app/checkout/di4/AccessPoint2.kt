/*
 * Lists the five entry points from which the redeem flow can be opened.
 */
package app.checkout.di4

enum class AccessPoint2 {
    HOME_PAYMENT, DEEP_LINK, QR_CODE, PURCHASE_IFOOD_CARD, HOME_IFOOD_CARD;
    companion object
}
