/*
 * Action a payment row offers; the item model defaults to SELECT_CARD.
 */
package app.payment5

enum class PaymentActionType {
    ADD_CARD,
    CHANGE_CARD,
    SELECT_CARD
}
