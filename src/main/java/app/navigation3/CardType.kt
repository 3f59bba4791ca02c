/*
 * Lists the card kinds, each paired with a display label.
 */
package app.navigation3

enum class CardType(val label: String) {
    IFOOD_CARD("Sample Card"),
    QR_CODE("Qr Code")
}
