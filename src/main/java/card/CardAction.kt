/*
 * Lists two card actions, redeeming and purchasing, as plain constants carrying no data.
 */
package card

enum class CardAction {
    REEDEM_IFOOD_CARD,
    PURCHASE_IFOOD_CARD,
}
